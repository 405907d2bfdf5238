#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks the AARs that
# maven-dependency-plugin listed: each one's classes go to target/classes (test-only ones to
# target/test-classes), and Debian's aapt links the app's res/ with theirs into R.java for the app
# and each library package, and into target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aar-ids/values" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() packages=()
for aar in $(tr ':' ' ' < "$t/aars-test.txt"); do
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    out="$t/classes"
    grep -qF "$aar" "$t/aars-compile.txt" || out="$t/test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ "$out" = "$t/classes" ]; then
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# aapt 10 refuses a format on android: attributes, and an @id used before its @+id.
sed -i -E -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' "$t"/aar/*/res/values/values.xml
{
    echo '<resources>'
    grep -oh '@+id/[A-Za-z0-9_]*' "$t"/aar/*/res/layout*/*.xml | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'
    echo '</resources>'
} > "$t/aar-ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$t/aar-ids" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
