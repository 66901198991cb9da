#!/usr/bin/env bash
# Compiles the app's resources and those of every unpacked AAR with Debian's aapt 1 (apt-get install aapt
# android-framework-res): writes an R class for the app and for each library package, the resource archive
# resources.ap_, and the test config through which Robolectric finds the manifest and that archive.
# Usage: bash res.sh <build directory>   (run by Maven at generate-sources)
set -eu
cd "$(dirname "$0")"
root=$PWD
target=$1
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/test-classes/com/android/tools"
res=(-S src/main/res) packages=()
for aar in "$target"/aar/*/; do
  # Maven copied the AAR itself here as classes.jar: unpack it in place once.
  [ -f "$aar/AndroidManifest.xml" ] || (cd "$aar" && mv classes.jar lib.aar && jar xf lib.aar && rm lib.aar &&
    if [ "$(basename "$aar")" = refresh-layout-kernel ]; then python3 "$root/jetify.py" classes.jar; fi)
  [ -d "$aar/res" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  # aapt 1 does not know the <id name="..."/> form that lifecycle and savedstate use.
  grep -rlZ '<id name=' "$aar/res" | xargs -0 -r sed -i 's/<id \(name="[^"]*"\)[^>]*\/>/<item type="id" \1\/>/g'
  res+=(-S "$aar/res")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.selvarex.ppt
PROPS
