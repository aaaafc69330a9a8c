#!/usr/bin/env bash
# What the Android Gradle plugin would do, for this Maven build (run by Maven in generate-sources):
# 1. links the sources that the build compiles (src/main/java less build/left-out.txt, plus the
#    library stand-ins of stubs/libs) into target/main-src;
# 2. puts the classes of each AAR on the class path (target/classes; the test AARs' in test-classes);
# 3. links src/main/res with the AARs' res through Debian's aapt into target/resources.ap_ and
#    writes R for the app and for each library package.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target

# 1. sources
rm -rf "$t/main-src"; mkdir -p "$t/main-src"
python3 - "$t/main-src" <<'PY'
import os, sys, fnmatch
out = sys.argv[1]
rules = [l.strip() for l in open("build/left-out.txt") if l.strip() and not l.startswith("#")]
def left_out(p):
    return any(p == r or (r.endswith("/") and p.startswith(r)) or fnmatch.fnmatch(p, r) for r in rules)
for top in ("src/main/java", "stubs/libs"):
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".kt", ".java")): continue
            rel = os.path.relpath(os.path.join(d, f), top)
            if top == "src/main/java" and left_out(rel): continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(d, f)), dst)
PY

# 2. AAR classes
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-res"
if [ ! -f "$t/aars.stamp" ] || [ -n "$(find "$t/aar-files" -newer "$t/aars.stamp" -name '*.aar' -print -quit)" ]; then
  rm -rf "$t/aars"
  for aar in $(cd "$t/aar-files" && find * -name '*.aar'); do
    mkdir -p "$t/aars/${aar%.aar}"; unzip -qo "$t/aar-files/$aar" -d "$t/aars/${aar%.aar}"
  done
  for jar in $(find "$t/aars" -name classes.jar) $(find "$t/aars" -path '*/libs/*.jar'); do
    case "$jar" in */androidx/test/*) dest="$t/test-classes" ;; *) dest="$t/classes" ;; esac
    unzip -qo "$jar" -d "$dest"
  done
  # the AARs' res, with the rewrites that Debian's aapt (API 29) needs: ids as items, no format on
  # android: attrs inside a declare-styleable, "@+id/" outside values/, and no android:lStar (API 31;
  # its R index is pointed at core's own lStar after linking)
  rm -rf "$t/aar-res"; mkdir -p "$t/aar-res"
  for res in $(find "$t/aars" -type d -name res -prune); do
    aar=$(dirname "$res"); [ -n "$(ls -A "$res")" ] || continue
    case "$aar" in */androidx/test/*) continue ;; esac
    name=$(echo "${aar#$t/aars/}" | tr '/' '_')
    cp -r "$res" "$t/aar-res/$name"
    find "$t/aar-res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]+")\s+format="[^"]+"#\1#' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]+"\s+(name="android:[^"]+")#<attr \1#' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    find "$t/aar-res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | cut -d'"' -f2 >> "$t/aar-packages.tmp"
  done
  sort -u "$t/aar-packages.tmp" > "$t/aar-packages"; rm -f "$t/aar-packages.tmp"
  touch "$t/aars.stamp"
fi

# 3. resources and R
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
args=()
for d in "$t"/aar-res/*; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -J "$t/generated-sources/r" \
  --extra-packages "$(paste -sd: "$t/aar-packages")" \
  -F "$t/resources.ap_"
sed -i -E 's/^(\s*public static final int ColorStateListItem_lStar = ([0-9]+);)$/\1\n        public static final int ColorStateListItem_android_lStar = \2;/' \
  $(grep -rl 'ColorStateListItem_lStar = ' "$t/generated-sources/r")
