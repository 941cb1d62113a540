#!/bin/bash
# Unpack the AARs listed by maven-dependency-plugin:build-classpath, link all resources with aapt v1,
# put the AAR classes on Maven's classpaths, and check the committed R.java against aapt's table.
# Usage: aapt.sh <target-dir>   (run from the module directory)
set -euo pipefail
T=${1:-target}
AAR=$T/aar GEN=$T/generated-sources/aapt
rm -rf "$AAR" "$GEN"; mkdir -p "$AAR" "$GEN" "$T/classes" "$T/test-classes"

unpack() { # $1 = file listing AAR paths (':'-separated), $2 = where their classes go
  local a d
  for a in $(tr ':' ' ' < "$1"); do
    d=$AAR/$(basename "$a" .aar); unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d "$2" -x META-INF/MANIFEST.MF 2>/dev/null || [ $? = 11 ]; }
    done
    echo "$d"
  done
}
LIBS=$(unpack "$T/aars.txt" "$T/classes")
unpack "$T/test-aars.txt" "$T/test-classes" > /dev/null

# aapt v1 predates three things AAPT2-era AARs use: the <id name=".."/> tag, format= on android: attrs in
# styleables, and forward @id/ references inside one layout.
find $AAR/*/res -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g' {} +

S=() PKGS=()
for d in $LIBS; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ] && continue   # no resources referenced from its code: no R class needed
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --min-sdk-version 21 --target-sdk-version 34 \
  --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"

# The app's own R comes from src/main/java (committed): it must agree with aapt, then aapt's copy goes.
APP_R=$GEN/com/nortator/comedyking/R.java
norm() { awk '/class [a-z]+ *\{/ {match($0,/class [a-z]+/); c=substr($0,RSTART+6,RLENGTH-6)}
  /static final int [A-Za-z0-9_]+ *= *0x/ {match($0,/int [A-Za-z0-9_]+/); n=substr($0,RSTART+4,RLENGTH-4);
  match($0,/0x[0-9a-fA-F]+/); print c"."n"="tolower(substr($0,RSTART,RLENGTH))}' "$1" | LC_ALL=C sort -t= -k1,1; }
# R.java also names resources that no code uses and that are not written: compare the fields both hold.
BAD=$(LC_ALL=C join -t= <(norm src/main/java/com/nortator/comedyking/R.java) <(norm "$APP_R") | awk -F= '$2 != $3')
if [ -n "$BAD" ]; then echo "Committed R.java disagrees with aapt's table:"; echo "$BAD"; exit 1; fi
rm "$APP_R"
