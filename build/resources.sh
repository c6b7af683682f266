#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies src/main/java to the folder that is compiled,
# less the files named in the exclusion file (one path a line, relative to src/main/java); puts
# each AAR's classes on the class path (unpacked into target/classes); merges the libraries' res
# behind src/main/res, and runs Debian's aapt to make R.java for every package that reads resources and the binary resource apk that Robolectric
# loads (named in com/android/tools/test_config.properties on the test class path).
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p "${1:-target}"
T=$(realpath "${1:-target}")
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXCLUDES=$(realpath "${2:-build/excluded-sources.txt}")
rm -rf "$T/filtered-src"; mkdir -p "$T/filtered-src"
(cd src/main/java && find . -type f | sed 's#^\./##' | grep -vxF -f "$EXCLUDES" \
  | xargs -r -d '\n' cp --parents -t "$T/filtered-src")
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
rm -rf "$T/lib-res"
python3 build/unshade.py "$T/kotlin-plugins/kotlin-parcelize-compiler.jar" "$T/kotlin-plugins/parcelize.jar"
# Packages whose R the code reads besides the app's own.
pkgs="spay.sdk:taldavel.sdk.sberpaysdk:lorem.ropsum.strings:lorem.ropsum.resources:ru.brarivex.android.data:ru.cloudpayments.sdk:com.huawei.updatesdk"
res_args=()
rm -rf "$T/aar"
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d="$T/aar/$name"
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    out="$T/lib-res/$name"
    python3 build/lib_res.py "$d/res" "$out"
    res_args+=(-S "$out")
  fi
done
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$pkgs" \
  -F "$T/resources.ap_"
# android:lStar (API 31) is not in aapt's framework, so androidx.core's code that reads its styleable
# index gets the index of the library's own lStar attribute instead.
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's/^( *public static final int ColorStateListItem_)lStar *= *([0-9]+);/&\n\1android_lStar = \2;/' {} +
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ru.brarivex.android
PROPS
