#!/usr/bin/env bash
# Android steps of the Maven build (pom.xml runs this in generate-sources):
# 1. puts the classes of each AAR dependency on the class path (target/classes, target/test-classes);
# 2. compiles src/main/res with the AARs' resources through Debian's aapt into R classes and
#    target/resources.ap_, which Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack_aars() { # kind, class output folder, files left out of the class jars
  mkdir -p "$2"
  for aar in "$target/aars/$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] || { mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"; }
    [ -f "$dir/.$1" ] && continue
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x "${@:3}"
    done
    touch "$dir/.$1"
  done
}
unpack_aars main "$target/classes" "META-INF/MANIFEST.MF"
# Kotlin 1.7 cannot read the Kotlin module file of the newer test AARs; the tests need none of it.
unpack_aars test "$target/test-classes" "META-INF/*.kotlin_module"

# aapt 1 reads older resource syntax: rewrite what it rejects in the AARs' values, and declare
# every id of their R.txt up front (aapt 1 rejects a forward @id/x).
res_args=(-S "$base/src/main/res")
packages=com.example.utilsmodule
ids=$target/aar-ids/values
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  for dir in "$target"/aar/*/; do
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      awk '$2 == "id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' "$dir/R.txt"
    fi
  done | sort -u
  echo '</resources>'
} > "$ids/ids.xml"
res_args+=(-S "$target/aar-ids")
mkdir -p "$target/aar-res"
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  res=$target/aar-res/$name
  if [ ! -d "$res" ]; then
    cp -r "$dir/res" "$res"
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  fi
  res_args+=(-S "$res")
  if [ -s "$dir/R.txt" ]; then
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.ap_"

