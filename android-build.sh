#!/usr/bin/env bash
# Run by Maven: puts the classes of the AARs in target/aars into target/classes, makes R and the
# resource table with aapt, and points Robolectric at that table.
set -euo pipefail
out=$PWD/target
mkdir -p "$out/aar" "$out/r" "$out/classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in $(cut -s -d= -f2- "$out/aars"); do
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -J "$out/r" \
    --custom-package com.github.gallerio.bmicalculator \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.ap_"
javac -nowarn -d "$out/classes" $(find "$out/r" -name R.java)
echo "android_resource_apk=$out/resources.ap_" > "$out/classes/com/android/tools/test_config.properties"
