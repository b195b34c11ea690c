#!/bin/bash
# Runs inside Maven (exec-maven-plugin, phase generate-sources). Needs: bash, unzip, aapt (Debian), android-framework-res.
# In : target/aars/main/*.aar (runtime-scope AARs), target/aars/all/*.aar (test-scope AARs incl. main)
# Out: AAR classes.jar + libs/*.jar unzipped into target/classes (test-only AARs into target/test-classes),
#      R.java for the app + every library package with resources -> target/generated-sources/r,
#      target/resources.ap_ (aapt-built resources apk), target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=${1:?basedir}; APP_PKG=${2:-com.elvivex.partner}
T=$BASE/target; X=$T/aar; GEN=$T/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
# packages whose R.java is hand-kept in src/main/java: never generate them
HANDKEPT=" androidx.savedstate.ktx androidx.navigation.common androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx "
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p $X $T/classes $T/test-classes $GEN
extract() { # $1 aar, $2 class output dir
  local aar=$1 out=$2 n; n=$(basename "$aar" .aar)
  rm -rf "$X/$n"; mkdir -p "$X/$n"
  unzip -q -o "$aar" -d "$X/$n" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
  for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class' '*/module-info.class' 2>/dev/null || true
  done
}
for a in $T/aars/main/*.aar; do extract "$a" $T/classes; done
for a in $T/aars/all/*.aar; do [ -f "$T/aars/main/$(basename $a)" ] || extract "$a" $T/test-classes; done
# aapt2-only syntax that Android 10's aapt rejects: <id name="x"/> in values -> <item type="id" name="x"/>
grep -rlE '<id name=' $X/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' || true
# ...and a format= on a reference to a framework attr inside declare-styleable (constraintlayout 2.x): drop the format
grep -rlE '<attr format="[^"]*" name="android:' $X/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' || true
# ...and fraction values in <dimen> (material 1.6 m3_*): aapt wants them as <item type="dimen" format="fraction">
grep -rlE '<dimen name="[^"]+">[0-9.]+%</dimen>' $X/*/res/values*/ 2>/dev/null | xargs -r sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' || true
# ...and resource folders for API 30+ (e.g. material's values-v31 names @android:color/system_*): framework-res is API 29
find $X/*/res -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} + 2>/dev/null || true
# ...and forward @id/ references (material 1.6 layouts): declare every id named in library xml up front
mkdir -p $X/_ids/res/values
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' $X/*/res/ --include='*.xml' 2>/dev/null | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > $X/_ids/res/values/ids.xml
# resources
RES_ARGS=(); PKGS=()
# app res is staged: Android 10's aapt has no "navigation" resource type, so res/navigation/*.xml become res/xml/*.xml,
# @navigation/ references become @xml/, and R.navigation is added to R.java below as an alias of those R.xml ids
if [ -d $BASE/src/main/res ]; then
  rm -rf $T/app-res; cp -r $BASE/src/main/res $T/app-res
  if [ -d $T/app-res/navigation ]; then mkdir -p $T/app-res/xml; mv $T/app-res/navigation/* $T/app-res/xml/; rmdir $T/app-res/navigation; fi
  grep -rl '@navigation/' $T/app-res 2>/dev/null | xargs -r sed -i 's#@navigation/#@xml/#g' || true
  RES_ARGS+=(-S $T/app-res)
fi
for a in $T/aars/main/*.aar; do
  n=$(basename "$a" .aar); d=$X/$n
  [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  RES_ARGS+=(-S "$d/res")
  [[ -z "$pkg" || "$pkg" == "$APP_PKG" || "$HANDKEPT" == *" $pkg "* ]] || PKGS+=("$pkg")
done
RES_ARGS+=(-S $X/_ids/res)
# Robolectric 4.18.1 reads assets from the resources apk only (android_merged_assets is not read)
[ -d $BASE/src/main/assets ] && RES_ARGS+=(-A $BASE/src/main/assets)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf $GEN; mkdir -p $GEN
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" -J $GEN -F $T/resources.ap_
set +x
# Debian's aapt always makes attr the first type (0x7f01); the hand-kept androidx.navigation.common.R, which
# Navigation reads its graph attributes through, has them at 0x7f03 (res/values/public.xml keeps the entry
# numbers and puts mipmap at type 3): swap the two types in the apk and in the generated R
python3 $BASE/build/swap_attr_type.py $T/resources.ap_ $GEN
NAVS=$(ls $BASE/src/main/res/navigation/ 2>/dev/null | sed -n "s/\.xml$//p" || true)
if [ -n "$NAVS" ]; then
  RJ=$GEN/${APP_PKG//.//}/R.java
  { echo "    public static final class navigation {"
    for n in $NAVS; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; } > $T/r-navigation.txt
  sed -i "/^public final class R {/r $T/r-navigation.txt" $RJ
fi
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-prep: $(ls $T/aars/main | wc -l) main AARs, ${#PKGS[@]} R packages, apk $(stat -c %s $T/resources.ap_) bytes"
