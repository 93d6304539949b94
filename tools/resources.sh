#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied into
# <build>/aars (their classes onto the class path, their res into the aapt run), copies the editor page's
# SheetJS library into the assets, and packages all resources with Debian's aapt (v1) into one APK that
# Robolectric loads; aapt writes R for com.solneto.xbqsdk and every library package. The app's own
# com.mitaro.wordmobile.R stays the given source file: res/values/public.xml pins its numbers.
set -euo pipefail
T=$1
LEFT_OUT=${2:-}
B=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar"

# 1. AARs: classes.jar (and libs/*.jar) into target/classes, res patched for aapt v1.
packages=()
resdirs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dir/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' '*module-info.class' >/dev/null 2>&1
    done
    if [ -d "$dir/classes" ]; then
      python3 "$B/tools/jetify.py" "$dir/classes"
      cp -r "$dir/classes/." "$T/classes/"
    fi
    if [ -d "$dir/res" ]; then
      # aapt v1: no <id name=".."/> shorthand, no forward @id/ references, no format= on android: attrs.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?#<attr name="\2"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 2. Assets: the project's own, plus the editor page's SheetJS build from npm (tools/editor).
rm -rf "$T/assets"; cp -r "$B/src/main/assets" "$T/assets"
if [ -f "$B/tools/editor/package.json" ]; then
  [ -d "$B/tools/editor/node_modules/xlsx" ] || (cd "$B/tools/editor" && npm ci --silent --no-audit --no-fund)
  cp "$B/tools/editor/node_modules/xlsx/dist/xlsx.full.min.js" "$T/assets/excel/xlsx.full.min.js"
fi

# 3. aapt: one resources APK, R for com.solneto.xbqsdk and each library package.
extra=$(printf '%s\n' com.solneto.xbqsdk "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${resdirs[@]}" \
  -A "$T/assets" -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$T/generated-sources/r" --extra-packages "$extra"
rm -f "$T/generated-sources/r/com/mitaro/wordmobile/R.java"

# 4. The compiled view of src/main/java, less the files left out of the build (the pom's left.out).
rm -rf "$T/kotlin-src"
IFS=, read -ra pats <<< "$LEFT_OUT"
(cd "$B/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | while read -r f; do
  for p in "${pats[@]}"; do [[ $f == $p ]] && continue 2; done
  mkdir -p "$T/kotlin-src/$(dirname "$f")"; ln -s "$B/src/main/java/$f" "$T/kotlin-src/$f"
done

# 5. Robolectric reads these keys from the class path.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.mitaro.wordmobile
EOF
