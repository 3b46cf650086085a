#!/usr/bin/env bash
# Maven generate-sources. Args: <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
X=$OUT/aar-x; mkdir -p "$X" "$OUT/classes" "$OUT/test-classes"

explode() {  # $1 aar, $2 class dir; prints the unzipped dir
  local d=$X/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$1")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
    rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"; touch "$d/.done"
  fi
  echo "$d"
}
MAIN=()
for a in "$OUT"/aar/{compile,runtime}/*.aar; do [ -f "$a" ] && MAIN+=("$(explode "$a" "$OUT/classes")"); done
for a in "$OUT"/aar/test/*.aar; do [ -f "$a" ] && explode "$a" "$OUT/test-classes" >/dev/null; done

RES=$OUT/aar-res; rm -rf "$RES"; mkdir -p "$RES"; S=(); PKGS=()
for d in "${MAIN[@]}"; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$n"; S+=(-S "$RES/$n")
    # aapt v1 rejects aapt2's <id name="x"/>
    find "$RES/$n" -path '*/values*/*.xml' -exec sed -i -E \
      's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  if [ -s "$d/R.txt" ] || [ -d "$RES/$n" ]; then
    PKGS+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
A=(); [ -d "$BASE/src/main/assets" ] && A=(-A "$BASE/src/main/assets")
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${S[@]}" "${A[@]}" -I $FW \
  -J "$OUT/generated-sources/r" -F "$OUT/app.ap_" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | grep -vx "$PKG" | sort -u | paste -sd: -)"

# for Robolectric
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/app.ap_
android_custom_package=$PKG
P
