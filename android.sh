#!/bin/sh
# Android build steps Maven has no plugin for: unpacks the AARs that Maven copied to target/aar
# (classes into target/classes, Robolectric's test-only AARs into target/test-classes),
# remaps dagger-android-support from android.support.* to androidx, and makes R and
# target/resources.ap_ from src/main/res and each AAR's res/ with Debian's aapt.
set -e
T=target
A=$T/aar
stamp=$A/unpacked
if [ -f $stamp ] && [ -z "$(find $A/main $A/all src/main/res src/main/AndroidManifest.xml -newer $stamp)" ]; then
  exit 0
fi
rm -rf $A/x $T/classes $T/test-classes $T/generated-sources/r
mkdir -p $A/x $T/classes $T/test-classes $T/generated-sources/r
printf 'rule android.support.v4.app.** androidx.fragment.app.@1\nrule android.support.v7.app.** androidx.appcompat.app.@1\nrule android.support.annotation.** androidx.annotation.@1\n' > $A/rules.txt
res=""
packages=""
for aar in $A/all/*.aar; do
  name=$(basename $aar .aar)
  dir=$A/x/$name
  unzip -q -o $aar -d $dir
  classes=$T/test-classes
  [ -f $A/main/$name.aar ] && classes=$T/classes
  case $name in dagger-android-support-*)
    java -cp "$A/jarjar/*" org.pantsbuild.jarjar.Main process $A/rules.txt $dir/classes.jar $dir/remapped.jar
    mv $dir/remapped.jar $dir/classes.jar;;
  esac
  for jar in $dir/classes.jar $dir/libs/*.jar; do
    [ -f $jar ] && unzip -q -o $jar -d $classes
  done
  if [ $classes = $T/classes ] && [ -n "$(ls $dir/res 2>/dev/null)" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -n 1)"
  fi
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages ${packages#:} -F $T/resources.ap_
touch $stamp
