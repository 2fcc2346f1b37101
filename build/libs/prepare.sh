#!/usr/bin/env bash
# Puts the AARs that Maven copied to target/aar on a class path: their classes (Spectrum's first
# rewritten to androidx) into target/classes; their resources, linked with the app's by Debian's
# aapt, into target/resources.ap_, with the libraries' R classes in target/generated-sources/r.
# Robolectric finds the resources through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
APP=$(cd ../.. && pwd)
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/test-aar-classes"
mkdir -p "$T/aar-x" "$T/classes/com/android/tools" "$T/generated-sources/r" "$T/test-aar-classes"
RES=()
PKGS=""
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar-x/$name
  if [[ $name == spectrum-* ]]; then
    java -cp "$(cat "$T/jetifier.cp")" Jetify.java "$aar" "$T/$name-androidx.aar"
    aar=$T/$name-androidx.aar
  fi
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt1 rejects three forms of the newer libraries' resources.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
    find "$d/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' \
      -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  PKGS+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):
done
aapt package -f --auto-add-overlay --non-constant-id --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$APP/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$APP/src/main/res" "${RES[@]}" --extra-packages "${PKGS%:}" \
  -m -J "$T/generated-sources/r" -F "$T/resources.ap_"
# The app's own R is the committed src/main/java/br/sistem/swiftalarm/R.java.
rm "$T/generated-sources/r/br/sistem/swiftalarm/R.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$APP/src/main/AndroidManifest.xml
android_custom_package=br.sistem.swiftalarm
PROPS
# Robolectric's own AAR dependencies, for the app's test class path.
for aar in "$T"/test-aar/*.aar; do
  unzip -qo "$aar" classes.jar -d "$T/test-aar-x" && unzip -qo "$T/test-aar-x/classes.jar" -d "$T/test-aar-classes"
done
