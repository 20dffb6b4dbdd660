#!/usr/bin/env bash
# Android steps that Maven has no plugin for: unpack the AARs that the dependency plugin copied, put their
# classes on the class path, make R classes and a resources apk with Debian's aapt (v1), copy the sources
# that are in the build, and build the app's native library.
# Usage: prepare.sh <build dir> <framework-res.apk> [list of sources left out]
set -euo pipefail
BUILD=$1
FWRES=$2
EXCLUDED=${3:-$(dirname "$0")/excluded-sources.txt}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$BUILD/aar" "$BUILD/classes" "$BUILD/test-classes" "$BUILD/generated-sources/r" "$BUILD/native"

# 1. AARs: classes.jar (and libs/*.jar) into classes (test-only AARs into test-classes); res kept for aapt.
for aar in "$BUILD"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$BUILD/aar/$name"
  out="$BUILD/test-classes"
  [ -f "$BUILD/aars/main/$name.aar" ] && out="$BUILD/classes"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/versions/*" "module-info.class" 2>/dev/null || [ $? = 11 ]; }
    done
    if [ -d "$dir/res" ]; then
      # AARs are built for AAPT2; these rewrites keep their meaning for aapt v1.
      macros=$(find "$dir/res" -path '*values*' -name '*.xml' -exec perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' {} +)
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<id name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
        s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g;
        s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
        s/<macro name="[^"]+">[^<]*<\/macro>//g;' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      if [ -n "$macros" ]; then
        while IFS=$'\t' read -r m v; do
          grep -rl "@macro/$m\"" "$dir/res" | xargs -r perl -pi -e "s#\\\@macro/$m\"#$v\"#g"
        done <<< "$macros"
      fi
    fi
    touch "$dir/.done"
  fi
done

# 2. R classes (the app's and each library's) and the resources apk.
resdirs=(-S "$ROOT/src/main/res")
packages=()
for dir in "$BUILD"/aar/*/; do
  [ -f "$BUILD/aars/main/$(basename "$dir").aar" ] || continue
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(perl -0ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com\.telvilix\.shop$' | paste -sd: -)
mkdir -p "$ROOT/src/main/assets"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -I "$FWRES" "${resdirs[@]}" -A "$ROOT/src/main/assets" \
  -J "$BUILD/generated-sources/r" --extra-packages "$extra" -F "$BUILD/resources.ap_"

# 3. The sources that are in the build: src/main/java less buildscripts/excluded-sources.txt.
rm -rf "$BUILD/app-src"; mkdir -p "$BUILD/app-src"
grep -v '^#' "$EXCLUDED" | sed '/^\s*$/d' > "$BUILD/excluded.txt"
tar -C "$ROOT/src/main/java" --exclude-from="$BUILD/excluded.txt" -cf - . | tar -C "$BUILD/app-src" -xf -
[ -d "$ROOT/stubs/android" ] && cp -r "$ROOT/stubs/android/." "$BUILD/app-src/"

# 4. The app's native library (System.loadLibrary("native-lib")), built for this JVM.
if ls "$ROOT"/src/main/cpp/*.c >/dev/null 2>&1; then
  jhome=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" -o "$BUILD/native/libnative-lib.so" "$ROOT"/src/main/cpp/*.c
fi
