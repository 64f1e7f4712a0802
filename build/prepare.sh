#!/bin/bash
# Run by Maven with its local repository: puts the appcompat-v7 AARs' classes on the class path
# (Maven can't) and makes R and target/app.ap_ with aapt.
set -e
repo=$1 aars=target/aars
mkdir -p $aars target/classes target/test-classes target/generated-sources/r
unpack() { # aar, folder for its classes
  local dir=$aars/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$2"
}
for aar in "$repo"/com/android/support/*/28.0.0/*.aar "$repo"/android/arch/*/*/1.1.1/*.aar; do
  unpack "$aar" target/classes
done
unpack "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" target/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S $aars/appcompat-v7-28.0.0/res -S $aars/support-compat-28.0.0/res -S $aars/coordinatorlayout-28.0.0/res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app.ap_ \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout
