#!/bin/sh
# Unpacks the AndroidX AARs into target/classes and makes R and target/resources.ap_ with Debian's aapt.
set -e
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
RES="" PKGS=""
for aar in target/dependency/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  mkdir -p "$dir" target/classes
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && RES="$RES -S $dir/res"
  [ -s "$dir/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res $RES \
  --extra-packages "${PKGS#:}" -J target/generated-sources/r -F target/resources.ap_
