#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after the AARs were exploded into target/aar/<groupId>.<artifactId>-<version>/.
# Makes: R.java (final ints) for the app package + EXTRA packages (all resources) and for every AAR package
#        (its R.txt symbols only), R2.java for R2 packages,
#        target/resources.ap_ (compiled resources + assets) for Robolectric,
#        target/test-classes/com/android/tools/test_config.properties (what Robolectric reads).
# usage: aapt.sh BASEDIR BUILDDIR EXTRA_PACKAGES R2_PACKAGES   (package lists colon-separated, may be empty)
set -euo pipefail
B=$1; T=$2; EXTRA=${3:-}; R2PKGS=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OLD_WORLD=${ANDROID_OLD_WORLD:-'^(com\.android\.support|android\.arch|com\.android\.databinding)\.'}
MANIFEST=$B/src/main/AndroidManifest.xml
APP_RES=$B/src/main/res
GEN=$T/generated-sources/r
APK=$T/resources.ap_
EXT=$T/framework-ext.apk
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# AAR res dirs by priority: AndroidX & co first, old support-library world last (first -S wins in aapt)
APP_PKG=$(pkg_of "$MANIFEST")
new=(); old=(); oldpkgs=""; rtxt=()
for aar in "$T"/aar/*/; do
  aar=${aar%/}; name=$(basename "$aar"); p=$(pkg_of "$aar/AndroidManifest.xml")
  [ -s "$aar/R.txt" ] && [ "$p" != "$APP_PKG" ] && [[ ":$EXTRA:" != *":$p:"* ]] && rtxt+=("$p=$aar/R.txt")
  if [[ $name =~ $OLD_WORLD ]]; then oldpkgs="$oldpkgs:$p"; [ -d "$aar/res" ] && old+=("$aar/res")
  else [ -d "$aar/res" ] && new+=("$aar/res"); fi
done

# merge duplicate attrs/styleables across AARs, rename clashing old-world layouts (edits target/aar only;
# idempotent, so a re-run without clean is fine)
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$B/src/build/ResPrep.java" prep "$APP_RES" "$T/old-world-renamed-layouts.txt" "${new[@]}" "${old[@]/#/iso:}"

# framework attrs newer than API 29 (android:lStar, used by androidx.core >= 1.7) as a 2nd framework include
fw=(-I "$FW")
if [ "${ANDROID_FW_EXT:-1}" = 1 ]; then
  aapt package -f -x -M "$B/src/build/framework-ext/AndroidManifest.xml" -S "$B/src/build/framework-ext/res" -F "$EXT"
  fw+=(-I "$EXT")
fi

res=(); [ -d "$APP_RES" ] && res+=(-S "$APP_RES")
for d in "${new[@]}" "${old[@]}"; do res+=(-S "$d"); done
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
rc=0
extra=(); [ -n "$EXTRA" ] && extra=(--extra-packages "$EXTRA")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${fw[@]}" "${res[@]}" "${assets[@]}" \
  "${extra[@]}" -J "$GEN" -F "$APK" 2> "$T/aapt.log" || rc=$?
grep -v '^ResourceType W' "$T/aapt.log" >&2 || true   # the 2nd framework package makes aapt warn per lookup
[ $rc = 0 ] || { echo "aapt failed ($rc)" >&2; exit $rc; }

# R2 = R with the class renamed (ButterKnife annotations need compile-time constants)
for p in $(echo "$R2PKGS" | tr ':' ' '); do
  d=$GEN/$(echo "$p" | tr . /)
  sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
# R for every AAR package, with just the symbols of its R.txt (values from the app R; old-world packages get
# their own sup_* layouts). Fails on a symbol the merged resources lack (a NoSuchFieldError at run time otherwise).
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$B/src/build/ResPrep.java" slimr "$GEN" "$APP_PKG" "$T/old-world-renamed-layouts.txt" "$oldpkgs" "${rtxt[@]}"

# Robolectric 4.18.1 reads exactly these three keys from this resource
cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#res[@]} / 2 )) res dirs -> $APK; full R for $APP_PKG ${EXTRA//:/ }"
