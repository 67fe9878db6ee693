#!/usr/bin/env bash
# Unpacks the AndroidX and Material AARs (classes onto target/classes, a fixed copy of their res)
# and links every resource with aapt into target/resources.ap_, generating R for the app and
# for each library package.
set -euo pipefail
T=${1:-target}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/libres" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/libres" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
libs=()
pkgs=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  unzip -qo "$f" -d "$d"
  dest="$T/classes"
  [ "$n" = monitor ] && dest="$T/test-classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*'
  done
  [ "$n" = monitor ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/libres/$n"
    find "$T/libres/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$T/libres/$n" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    libs+=(-S "$T/libres/$n")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# The ad SDK stand-in's resources (stubs/res) get their R as well.
pkgs+=(com.lezhi.gremoreadlib)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${libs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
