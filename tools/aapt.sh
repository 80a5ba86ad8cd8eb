#!/bin/bash
# Run by Maven in generate-sources: puts the AAR dependencies on the class path and links the
# resources with Debian's aapt (packages aapt, android-framework-res, unzip).
#   $1: ':'-joined AARs of the runtime scope, their classes go to target/classes
#   $2: ':'-joined AARs of the test scope, the test-only ones go to target/test-classes
# It writes R for the app and, with the same ids, for every library package, into
# target/generated-sources/r, and the resource APK that Robolectric loads, target/resources.ap_.
set -euo pipefail
work=target/aar
gen=target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" target/classes target/test-classes

res=()
packages=()
IFS=: read -ra all <<< "$2"
for aar in "${all[@]}"; do
    [ -n "$aar" ] || continue
    dir="$work/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    dest=target/test-classes
    case ":$1:" in *":$aar:"*) dest=target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    [ "$dest" = target/classes ] && [ -d "$dir/res" ] || continue
    # aapt v1 rejects some aapt2-era library XML: rewrite the unpacked copy.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F target/resources.ap_
