#!/usr/bin/env bash
# Puts the copied AndroidX AARs' classes on the class path (main ones in target/classes, test ones in
# target/test-classes) and runs Debian's aapt: R for the app and each library, and the resource apk that
# Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target x=$PWD/target/aar-x
rm -rf "$x" "$t/generated-sources/aapt"; mkdir -p "$x" "$t/generated-sources/aapt" "$t/assets"
res=() pkgs=co.belvirex.commonuicompose
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  mkdir -p "$out"
  for a in "$t/aar-$scope"/*; do
    case $a in *.jar) unzip -qo "$a" -d "$out"; continue;; esac
    d=$x/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/; /<attr name="android:lStar"/d; s/ android:lStar="[^"]*"//' {} +
      res+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  done
  rm -f "$out/META-INF/MANIFEST.MF"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$t/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/aapt" \
  --custom-package co.belvirex.app --extra-packages "$pkgs" -F "$t/resources.ap_"
# aapt v1 knows no android:lStar (API 31): androidx.core's code reads this index by its framework name
r=$t/generated-sources/aapt/androidx/core/R.java
sed -i -E 's/^( *)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \3;/' "$r"
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=co.belvirex.app\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
