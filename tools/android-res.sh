#!/bin/bash
# Android step of the Maven build (maven-antrun-plugin, phase generate-sources).
# In:  $AAR_FILES/{main,test}/*.aar          (maven-dependency-plugin copy-dependencies)
#      $BASEDIR/src/main/{AndroidManifest.xml,res,assets}, checked-in R.java files under src/main/java
# Out: $TARGET/aars/<aar>/...                unpacked AARs
#      $TARGET/app-res                       src/main/res + public.xml pins from the checked-in R (tools/public-xml.py)
#      $CLASSES, $TEST_CLASSES               classes.jar (+ libs/*.jar) of main / test AARs
#      $TARGET/generated-sources/aapt/**/R.java   R classes for the LIBRARY packages only
#      $TARGET/resources.ap_                 merged resource APK (app + all AARs) for Robolectric
#      $TEST_CLASSES/com/android/tools/test_config.properties   tells Robolectric where the APK is
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAR_FILES:?}" "${CLASSES:?}" "${TEST_CLASSES:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
PINNED_RES=$TARGET/app-res     # what aapt reads: APP_RES + values/public_r.xml (tools/public-xml.py)
APP_ASSETS=$BASEDIR/src/main/assets
AARS=$TARGET/aars              # unpacked AARs
FIXED=$TARGET/aar-res          # aapt1-compatible copies of the AAR res folders
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/resources.ap_
CONFIG=$TEST_CLASSES/com/android/tools/test_config.properties

command -v "$AAPT" >/dev/null || { echo "android-res: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res: unzip not found (apt-get install -y unzip)" >&2; exit 1; }
command -v python3 >/dev/null || { echo "android-res: python3 not found (apt-get install -y python3)" >&2; exit 1; }

# 1. Unpack AARs; copy their classes into the class output folders (once per AAR file version).
#    If the set of AARs changed (versions bumped), start from empty class folders so that classes of
#    the old versions do not linger (the compilers then rebuild the app classes in this same run).
shopt -s nullglob
aar_list=$(cd "$AAR_FILES" 2>/dev/null && printf '%s\n' main/*.aar test/*.aar | sort)
if [ -f "$AARS/.list" ] && [ "$(cat "$AARS/.list")" != "$aar_list" ]; then
  echo "android-res: AAR set changed, clearing $CLASSES, $TEST_CLASSES and $AARS"
  rm -rf "$CLASSES" "$TEST_CLASSES" "$AARS"
fi
mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES"
unpack() {  # $1 = aar file, $2 = classes destination
  local aar=$1 dest=$2 name; name=$(basename "$aar" .aar)
  local dir=$AARS/$name stamp=$AARS/$name.done
  [ "$stamp" -nt "$aar" ] && [ -d "$dir" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" -x 'jni/*'
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
  done
  touch "$stamp"
}
for aar in "$AAR_FILES"/main/*.aar; do unpack "$aar" "$CLASSES"; done
for aar in "$AAR_FILES"/test/*.aar; do unpack "$aar" "$TEST_CLASSES"; done
echo "$aar_list" > "$AARS/.list"
main_aars=("$AAR_FILES"/main/*.aar)
SYMBOLS=$TARGET/aapt-symbols   # aapt --output-text-symbols: merged R.txt

write_config() {
  mkdir -p "$(dirname "$CONFIG")"
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$MANIFEST" "$APK" "$pkg" > "$CONFIG"
}

# Checked-in R fields whose resource is in the table must carry the id aapt assigned.
mapfile -t rfiles < <(find "$BASEDIR/src/main/java" -name R.java)
verify_r() {
  [ "${VERIFY_R:-fail}" = off ] && return 0
  [ ${#rfiles[@]} -eq 0 ] && return 0
  if ! python3 "$BASEDIR/tools/public-xml.py" --verify "$SYMBOLS/R.txt" "$BASEDIR/src/main/java"; then
    [ "${VERIFY_R:-fail}" = fail ] && { echo "android-res: checked-in R ids differ from aapt's (see above; -Dandroid.verifyR=warn to go on)" >&2; exit 1; }
  fi
  return 0
}

# 2. Skip aapt when nothing changed since the last APK.
inputs=("$MANIFEST" "$0" "$BASEDIR/tools" "${main_aars[@]}" "${rfiles[@]}")
[ -d "$APP_RES" ] && inputs+=("$APP_RES"); [ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$SYMBOLS/R.txt" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  verify_r; write_config; echo "android-res: resources up to date"; exit 0
fi

# 3. aapt1-compatible copies of the library res folders; library packages that need an R class.
rm -rf "$FIXED" "$GEN"; mkdir -p "$FIXED" "$GEN"
res_args=(); lib_res=(); pkgs=()
for aar in "${main_aars[@]}"; do
  name=$(basename "$aar" .aar); d=$AARS/$name
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$FIXED/$name"
    # aapt2-only syntax that Debian's aapt (aapt1) rejects, rewritten to equivalent aapt1 syntax:
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr name="android:x" format=".."/>  -> <attr name="android:x"/>  (styleable re-declaring a framework attr)
    #  <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction" name="x">30%</item>
    #  "@id/x" before its "@+id/x" (layouts, menus, xml) -> "@+id/x"
    #  <attr name="android:lStar"/> (API 31, androidx.core >= 1.7) -> <attr format="float" name="android_lStar"/>:
    #                                        the same styleable field name, declared in the app's namespace
    find "$FIXED/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$FIXED/$name" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$FIXED/$name"); lib_res+=("$FIXED/$name")
  fi
  # Every library whose code refers to resources (non-empty R.txt) needs its own R class.
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)|$d/R.txt")
  fi
done
# 4. $PINNED_RES = $APP_RES + values/public_r.xml that pins the ids of the checked-in R
#    classes (also for resources only a library defines).
python3 "$BASEDIR/tools/public-xml.py" "$BASEDIR/src/main/java" "$APP_RES" "$PINNED_RES" "${lib_res[@]}"
# 5. One aapt run: app res first (wins over libraries), then the libraries as overlays.
#    R_CLASSES=symbols (default): aapt writes the merged symbol table (R.txt); each library gets an
#      R.java holding only the symbols of its own R.txt (what AGP does) - small and quick to compile.
#    R_CLASSES=extra-packages: aapt writes a full R.java for every library package itself
#      (--custom-package + --extra-packages, so no R for the app package) - ~2.3 MB per package.
#    The app's own R is never generated into the sources: it is checked in.
rm -rf "$SYMBOLS"; mkdir -p "$SYMBOLS/app-r"
args=(package -f -m --auto-add-overlay --non-constant-id
      -M "$MANIFEST" -I "$FRAMEWORK"
      -S "$PINNED_RES" "${res_args[@]}"
      -F "$APK")
# aapt1 takes one assets folder: the app's and the AARs' assets (e.g. phone-number metadata) merged
ASSETS=$TARGET/assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for aar in "${main_aars[@]}"; do d=$AARS/$(basename "$aar" .aar)/assets; [ -d "$d" ] && cp -r "$d/." "$ASSETS/"; done
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$ASSETS/"
args+=(-A "$ASSETS")
mapfile -t uniq_pkgs < <(printf '%s\n' "${pkgs[@]}" | cut -d'|' -f1 | sort -u)
if [ "${R_CLASSES:-symbols}" = extra-packages ]; then
  args+=(-J "$GEN" --custom-package "${uniq_pkgs[0]}" --extra-packages "$(IFS=:; echo "${uniq_pkgs[*]:1}")"
         --output-text-symbols "$SYMBOLS")
else
  # -J is needed for --output-text-symbols; the app R.java it writes there is not compiled.
  args+=(-J "$SYMBOLS/app-r" --output-text-symbols "$SYMBOLS")
fi
echo "$AAPT ${args[*]}" > "$TARGET/aapt-command.txt"
"$AAPT" "${args[@]}"
if [ "${R_CLASSES:-symbols}" != extra-packages ]; then
  for p in "${uniq_pkgs[@]}"; do
    mapfile -t txts < <(printf '%s\n' "${pkgs[@]}" | awk -F'|' -v p="$p" '$1 == p { print $2 }')
    mkdir -p "$GEN/${p//.//}"
    awk -v pkg="$p" -f "$BASEDIR/tools/r-from-symbols.awk" "$SYMBOLS/R.txt" "${txts[@]}" > "$GEN/${p//.//}/R.java"
  done
fi

verify_r
write_config
echo "android-res: $(( ${#res_args[@]} / 2 + 1 )) res folders, R for ${#uniq_pkgs[@]} library packages, APK $(stat -c %s "$APK") bytes"
