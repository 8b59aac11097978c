#!/usr/bin/env python3
"""Rewrites copies of res folders (never src/) so that Debian's aapt (v1, API 29) reads what aapt2 reads:
<id> tags, <macro>s, fractions in <dimen>, format= on android: attrs in styleables, forward @id refs,
and android: attributes newer than API 29 (dropped; the styleable entries dropped are listed in
target/android/dropped.txt for lib-r.py to put back).
Usage: fix-res.py RES...
"""
import glob, os, re, subprocess, sys

FW = "/usr/share/android-framework-res/framework-res.apk"
dump = subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+):", dump))
dirs = sys.argv[1:]
files = [f for d in dirs for f in glob.glob(d + "/*/*.xml")]

macros = {}
for f in files:
    if "/values" in f:
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[n] = v.strip()


def macro(m):
    v = macros[m.group(1)]
    return re.sub(r"@macro/(\w+)", macro, v)


def styleable(m):
    if not m.group(1):  # an attr defined outside a styleable: the first res dir's definition stands
        n = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if n in attrs:
            return ""
        attrs.add(n)
        return m.group(0)
    seen, out = set(), []
    for a in re.finditer(r"<attr\b[^>]*?(/>|>.*?</attr>)|<!--.*?-->|\s+|[^<]+", m.group(2), re.S):
        t = a.group(0)
        n = re.match(r'<attr\b[^>]*name="android:(\w+)"', t)
        if n:
            if n.group(1) not in known:
                dropped.add(f"{m.group(1)} {n.group(1)}")
                continue
            if n.group(1) in seen:
                continue
            seen.add(n.group(1))
            t = re.sub(r'\s+format="[^"]*"', "", t)
        out.append(t)
    return m.group(0).replace(m.group(2), "".join(out))


def attr(m):
    return m.group(0) if m.group(1) in known else ""


dropped, attrs = set(), set()
for f in files:
    s = o = open(f, encoding="utf-8").read()
    s = re.sub(r"@macro/(\w+)", macro, s)
    if "/values" in f:
        s = re.sub(r"\s*<macro\b.*?</macro>", "", s, flags=re.S)
        s = re.sub(r"<id\b([^>]*?)\s*/>", r'<item type="id"\1/>', s)
        s = re.sub(r"<id\b([^>]*?)>\s*</id>", r'<item type="id"\1/>', s)
        s = re.sub(r'<dimen\b([^>]*)>([^<]*%)</dimen>', r'<item type="dimen" format="fraction"\1>\2</item>', s)
        s = re.sub(r'<declare-styleable name="(\w+)"[^>]*>(.*?)</declare-styleable>|<attr\b[^>]*?(/>|>.*?</attr>)',
                   styleable, s, flags=re.S)
        s = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>', attr, s)
        s = re.sub(r'\s*<item name="android:(\w+)"[^>]*(?<!/)>.*?</item>', attr, s, flags=re.S)
    else:
        s = re.sub(r'\s+android:(\w+)="[^"]*"', attr, s)
        s = s.replace('"@id/', '"@+id/')
    if s != o:
        open(f, "w", encoding="utf-8").write(s)
values = "".join(open(f, encoding="utf-8").read() for f in files if "/values" in f)
# ids that the tree's code writes itself (<pkg>/R$<type>.java) keep their values
pub = [(t, n, v) for f in glob.glob("target/src-main/**/R$*.java", recursive=True)
       for t in [re.search(r"R\$(\w+)\.java", f).group(1)]
       for n, v in re.findall(r"(\w+) = (0x7f[0-9a-f]{6});", open(f).read())
       if any(glob.glob(f"{d}/{t}*/{n}.*") for d in dirs) or f'<{t} name="{n}"' in values]
open(dirs[0] + "/values/public.xml", "w").write("<resources>\n%s</resources>\n" % "".join(
    f'  <public type="{t}" name="{n}" id="{v}"/>\n' for t, n, v in pub))
os.makedirs("target/android", exist_ok=True)
open("target/android/dropped.txt", "w").write("\n".join(sorted(dropped)) + "\n")
