#!/usr/bin/env bash
# Android part of the build, run by Maven at generate-sources (no Android SDK or Gradle here):
# unpacks the AARs onto the class path, runs Debian's aapt over the app's res and the AARs' res,
# writes R for the app and each library package, and Robolectric's test config.
# Usage: build/android-res.sh <android-all jar>
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=hk.orientalsunday.mobileapp
uz() { unzip -qo "$@" || [ $? -eq 11 ]; }   # 11: nothing matched (an AAR without libs/ or assets/)

mkdir -p $T/tmp $T/classes $T/test-classes $T/android/assets $T/generated-sources/aapt
rm -rf $T/aars/exploded $T/android/app $T/generated-sources/aapt/*
res=()
for aar in $T/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  out=$T/aars/exploded/$(basename "$aar" .aar)
  mkdir -p "$out"
  uz "$aar" -d "$out"
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  [ -f "$out/classes.jar" ] && uz "$out/classes.jar" -d "$dest"
  for j in "$out"/libs/*.jar; do [ -f "$j" ] && uz "$j" -d "$dest"; done
  [ -d "$out/assets" ] && cp -r "$out/assets/." $T/android/assets/
  if [ -d "$out/res" ] && [ "$scope" != test ]; then
    find "$out/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    res+=(-S "$out/res")
  fi
done
mkdir -p $T/android/app
cp -r src/main/res $T/android/app/res
[ -d src/main/assets ] && cp -r src/main/assets/. $T/android/assets/
python3 build/fix-res.py $T/android/app/res $T/aars/exploded/*/res

aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -S $T/android/app/res "${res[@]}" -A $T/android/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/aapt -F $T/android/resources.ap_
python3 build/lib-r.py $T "$1"

mkdir -p $T/generated-test-resources/android/com/android/tools
cat > $T/generated-test-resources/android/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/android/assets
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$APP
EOF
echo "org.robolectric\:android-all\:15-robolectric-14663667-2=$1" \
  > $T/generated-test-resources/android/robolectric-deps.properties
