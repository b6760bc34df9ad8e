#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs, makes R and the resources apk with Debian's aapt,
# and copies the sources that are built (src/main/java less build-excluded.txt) to target/build-src.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages the code imports (an R.java kept in the tree, such as androidx.lifecycle.process, is not made again)
CODE_PACKAGES=com.talratra.guang:com.syvetor.basis:com.syvetor.syhsdk:com.talratra.guang.adsource.baidusource:com.talratra.guang.adsource.csjsource:com.talratra.guang.adsource.kuaishousource

unpack() { # aar folder, classes folder, list of res folders, list of packages
  local aar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="$T/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
    done
    [ -d "$d/res" ] && echo "$d/res" >> "$3"
    if [ -f "$d/AndroidManifest.xml" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$4"
    fi
  done
}

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
: > "$T/aar-res.txt"; : > "$T/aar-packages.txt"
unpack "$T/aar" "$T/classes" "$T/aar-res.txt" "$T/aar-packages.txt"
unpack "$T/aar-test" "$T/test-classes" /dev/null /dev/null

res_args=(-S src/main/res)
while read -r r; do res_args+=(-S "$r"); done < "$T/aar-res.txt"
extra=$(sort -u "$T/aar-packages.txt" | grep -v '^$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "${extra:+$extra:}$CODE_PACKAGES" -F "$T/resources.ap_"

rm -rf "$T/build-src" && mkdir -p "$T/build-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -v -e '^#' -e '^$' build-excluded.txt | sort > "$T/excluded-sorted.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded-sorted.txt" > "$T/built-sources.txt"
tar -C src/main/java -cf - -T "$PWD/$T/built-sources.txt" | tar -C "$T/build-src" -xf -
