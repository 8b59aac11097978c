#!/usr/bin/env python3
"""After aapt: puts back into the app's R the styleable entries fix-res.py dropped (with SDK 35's attr ids),
makes R's inner classes non-final, and writes each library package's R as a thin subclass of them.
An inner class the tree already holds as <pkg>/R$<type>.java is left to the tree.
Usage: lib-r.py TARGET ANDROID_ALL_JAR
"""
import glob, os, re, subprocess, sys

T, jar = sys.argv[1], sys.argv[2]
APP = "hk.orientalsunday.mobileapp"
# packages whose R the tree's code imports, beside those of the AARs
TREE = ["com.quatavia.mobile.design", "com.tormevia.nmg", "com.tormevia.nmg.journey", "tv.melsadex.sdk.android",
        "com.yalantis.ucrop", "androidx.databinding.library"]
gen = f"{T}/generated-sources/aapt"
path = f"{gen}/{APP.replace('.', '/')}/R.java"
r = open(path, encoding="utf-8").read()

dropped = [l.split() for l in open(f"{T}/android/dropped.txt") if l.strip()]
if dropped:
    javap = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"], capture_output=True, text=True).stdout
    ids = dict(re.findall(r"int (\w+) = (-?\d+);", javap))
    body = re.search(r"class styleable \{(.*)\n    \}", r, re.S)
    sty = body.group(1)
    for name in sorted({s for s, _ in dropped}):
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % name, sty)
        if not m:
            continue
        vals = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", m.group(1))]
        idx = {int(i): n for n, i in re.findall(r"public static final int %s_(\w+) = (\d+);" % name, sty)}
        entries = [(v, idx.get(i)) for i, v in enumerate(vals)]
        entries += [(int(ids[a]), "android_" + a) for s, a in dropped if s == name and a in ids]
        entries.sort()
        sty = sty.replace(m.group(0), "public static final int[] %s = {%s};" % (name, ", ".join("0x%08x" % v for v, _ in entries)))
        sty = re.sub(r"\n\s*public static final int %s_\w+ = \d+;" % name, "", sty)
        sty += "".join("\n        public static final int %s_%s = %d;" % (name, n, i) for i, (_, n) in enumerate(entries) if n)
    r = r.replace(body.group(1), sty)
r = r.replace("public static final class", "public static class")
open(path, "w", encoding="utf-8").write(r)

types = re.findall(r"public static class (\w+) \{", r)
pkgs = set(TREE)
for mf in glob.glob(f"{T}/aars/exploded/*/AndroidManifest.xml"):
    rtxt = os.path.join(os.path.dirname(mf), "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        pkgs.add(re.search(r'package="([^"]+)"', open(mf, encoding="utf-8").read()).group(1))
pkgs.discard(APP)
for p in sorted(pkgs):
    d = p.replace(".", "/")
    inner = "".join(f"    public static class {t} extends {APP}.R.{t} {{}}\n" for t in types
                    if not os.path.exists(f"{T}/src-main/{d}/R${t}.java"))
    os.makedirs(f"{gen}/{d}", exist_ok=True)
    open(f"{gen}/{d}/R.java", "w").write(f"package {p};\n\npublic final class R {{\n{inner}}}\n")
