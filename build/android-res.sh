#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt (v1) against every AAR's res/, writes R for the app and for each
# library package, puts the AARs' classes on the class path and tells Robolectric where the resources are.
# Usage: android-res.sh BUILD_DIR   (run by Maven in generate-sources, after the AARs are copied)
set -euo pipefail
B=$1
P=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
jar() { # $1 = jar, $2 = classes dir; unzip says "caution" for every jar with no META-INF to leave out
  unzip -qq -o "$1" -d "$2" -x 'META-INF/*' 2>&1 | grep -v '^caution: excluded' || true
}
unpack() { # $1 = aar, $2 = classes dir
  local d="$B/aar/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d" && unzip -q -o "$1" -d "$d"; fi
  [ -f "$d/classes.jar" ] && jar "$d/classes.jar" "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar "$j" "$2"; done
  true
}
RES=() ; PKGS=()
for a in "$B"/aars/main/*.aar; do
  unpack "$a" "$B/classes"
  d="$B/aar/$(basename "$a" .aar)"
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in "$B"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$B/test-classes"; done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$P/src/main/AndroidManifest.xml" -S "$P/src/main/res" "${RES[@]}" \
  -I "$FW" -J "$B/generated-sources/r" -F "$B/resources.ap_" --extra-packages "$EXTRA"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.wd.tlppbuying
PROPS
