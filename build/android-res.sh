#!/usr/bin/env bash
# Runs from maven-antrun-plugin in generate-sources ($1: Jetifier's class path).
# AAR classes onto the class path, Jetifier for support-library AARs, aapt for R and the
# resource apk, and R classes for every package the code imports R from.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=bellerex.obvenor.com
# The code imports the app's R under these packages too (all share the app's ids); com.wang.avi is
# AVLoadingIndicatorView's R (a stand-in library whose one string merges with the app's).
ALIAS_PKGS="com.obvenor.bellerex com.obvenor.bellerex.media com.obvenor.bellerex.common com.wang.avi"
trap 'rm -rf "$T/aars"' EXIT

ls "$T/aars/main" "$T/aars/test" 2>/dev/null | sort > "$T/aars.list.new"
if [ -f "$T/resources.ap_" ] && cmp -s "$T/aars.list.new" "$T/aars.list" 2>/dev/null \
   && [ -z "$(find pom.xml build src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi

java -cp "$1" build/Jetify.java "$T/aars/main" "$T/aars/test"

rm -rf "$T/aar" "$T/aar-classes" "$T/aar-test-classes"
mkdir -p "$T/aar" "$T/aar-classes" "$T/aar-test-classes" "$T/classes" "$T/test-classes"
unpack() { # aar, classes dir
  local name; name=$(basename "$1" .aar)
  unzip -qo "$1" -d "$T/aar/$name"
  for j in "$T/aar/$name"/classes.jar "$T/aar/$name"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]  # 11: nothing to exclude
  done
  # aapt v1 refuses a format on a redeclared android: attribute (constraintlayout 2.x).
  [ -d "$T/aar/$name/res" ] && find "$T/aar/$name/res" -name '*.xml' -path '*values*' \
    -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  true
}
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/aar-classes"; done
for a in "$T"/aars/test/*.aar; do unpack "$a" "$T/aar-test-classes"; done
cp -r "$T/aar-classes/." "$T/classes/"
cp -r "$T/aar-test-classes/." "$T/test-classes/"

RES_ARGS=(-S src/main/res)
for d in "$T"/aar/*/; do [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"

app_r="$T/generated-sources/r/${APP_PKG//.//}/R.java"
for p in $ALIAS_PKGS; do
  mkdir -p "$T/generated-sources/r/${p//.//}"
  sed "s/^package $APP_PKG;/package $p;/" "$app_r" > "$T/generated-sources/r/${p//.//}/R.java"
done
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" -f build/lib-r.awk "$T/R.txt" "$d/R.txt" > "$T/generated-sources/r/${pkg//.//}/R.java"
done
mv "$T/aars.list.new" "$T/aars.list"
echo "android-res: done"
