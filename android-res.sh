#!/bin/bash
# Build step run by Maven: unpacks the fetched AARs into target/classes and makes R (for the app and
# every library with res) and the resource apk that Robolectric loads, with Debian's aapt.
set -e
T=$PWD/target
# Stale kapt and Hilt output breaks a second build.
rm -rf $T/classes $T/generated-sources/kapt $T/kaptStubs $T/kotlin-classes $T/kotlin-ic
mkdir -p $T/classes $T/r $T/aarx $T/test-classes/com/android/tools
pkgs=com.bridario.lib_common:com.bridario.module_first
res=""
for a in $T/aar/*.aar; do
  d=$T/aarx/$(basename $a .aar)
  rm -rf $d && unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  # The old support libraries' res clash with AndroidX's; their classes are enough.
  if [ -d $d/res ] && [[ $pkg != android.support.* ]]; then
    # aapt v1 can't read <id name=…/>, format= on android: attrs, or android:lStar.
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=("[^"]*")[^>]*\/>/<item type="id" name=\1\/>/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
      -e '/android:lStar/d' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $pkgs -J $T/r -F $T/app.apk
find $T/r -name R.java -exec sed -i -E \
  's/public static final int ColorStateListItem_lStar=([0-9]+);/&\n public static final int ColorStateListItem_android_lStar=\1;/' {} +
cat > $T/test-classes/com/android/tools/test_config.properties <<E
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.apk
android_custom_package=com.bridario.rightscard
E
