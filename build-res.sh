#!/usr/bin/env bash
# Resource step of the Maven build (called by maven-antrun-plugin in generate-sources).
# 1. Splits each AAR in target/aars: its classes.jar and libs/*.jar go into target/classes, its res/ is compiled.
# 2. Links the app's res with the libraries' into target/resources.ap_ with Debian's aapt2, keeping every id that
#    the checked-in R.java gives (--stable-ids), and writes the libraries' R classes to target/generated-sources/r.
#    The app's own R stays the checked-in one; target/R.txt lists the table for the test that compares the two.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar
gen=$target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/flat"

overlays=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -qq -o "$jar" -d "$target/classes"
        fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
        overlays+=(-R "$target/flat/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -rf "$target/classes/META-INF"

# The ids of R.java, as aapt2 --stable-ids lines (style names carry dots where R.java has underscores).
awk '/static final class/ { type = $5 }
     /public static final int [A-Za-z_0-9]+ = 0x/ {
         name = $5; if (type == "style") gsub(/_/, ".", name)
         sub(/;/, "", $7); print "com.ixrevel.fastinghours.tracker:" type "/" name " = " $7 }' \
    src/main/java/com/ixrevel/fastinghours/tracker/R.java > "$target/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$target/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml \
    "$target/flat/app.zip" "${overlays[@]}" --auto-add-overlay \
    --stable-ids "$target/stable-ids.txt" --extra-packages "$extra" \
    --java "$gen" --output-text-symbols "$target/R.txt" -o "$target/resources.ap_"
rm "$gen/com/ixrevel/fastinghours/tracker/R.java"
