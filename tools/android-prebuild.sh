#!/usr/bin/env bash
# Called by Maven (maven-antrun-plugin, phase generate-sources), after
# maven-dependency-plugin copied every AAR into target/aar-files/.
#   1. copies the classes of every AAR (classes.jar, libs/*.jar) into target/classes,
#      so that kotlinc, javac and surefire see them (Maven puts no AAR on a class path);
#   2. runs Debian's aapt over the app's res and every AAR's res: one resources.ap_
#      plus R.java for the app package and for every library package;
#   3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# usage: android-prebuild.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK APPLICATION_ID
set -euo pipefail
BASE=$1; OUT=$2; FW=$3; APP_ID=$4
AAR=$OUT/aar
APP_PKG=com.calbenor.mobile
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1. unzip each AAR to target/aar/<groupId.artifactId-version>/, its classes to target/classes
#         (redone when an .aar is newer than the stamp)
STAMP=$OUT/android/aar-classes.stamp
mkdir -p "$OUT/android" "$OUT/classes"
if [ ! -f "$STAMP" ] || [ -n "$(find "$OUT/aar-files" -name '*.aar' -newer "$STAMP" -print -quit)" ]; then
  rm -rf "$AAR"; mkdir -p "$AAR"
  for f in "$OUT"/aar-files/*.aar; do
    # exit code 11 = some of these names are not in this AAR
    unzip -qo "$f" -d "$AAR/$(basename "$f" .aar)" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
  done
  # aapt (v1) does not know some aapt2-only syntax used in AAR res: rewrite it.
  #  - <id name="x"/>            -> <item name="x" type="id"/>
  #  - <attr name="android:lStar"/> (androidx.core ColorStateListItem): lStar is API 31,
  #    Debian's framework-res.apk is API 29, so it is dropped (R.styleable.
  #    ColorStateListItem_android_lStar then does not exist; only core's compat
  #    color-state-list inflater, unused on SDK >= 31, reads it)
  find "$AAR" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -pi -e '
    s#<id\s+name="([^"]+)"\s*/>#<item name="$1" type="id"/>#g;
    s#<attr name="android:lStar"\s*/>##g;
  '
  # the same file in two AARs (e.g. a class moved between versions, or two
  # META-INF/*.kotlin_module of one name) would silently overwrite: refuse
  DUPS=$(for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do [ -f "$j" ] && unzip -Z1 "$j"; done | grep -v '/$' | sort | uniq -d | head -5)
  if [ -n "$DUPS" ]; then echo "android-prebuild: these files are in more than one AAR (align the versions in tools/deps-source-pom.xml; after a version change run mvn clean):" >&2; echo "$DUPS" >&2; exit 1; fi
  for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$OUT/classes"
  done
  touch "$STAMP"
fi

# ---- 2. aapt: app res first (wins), then every AAR's res as overlays
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSETS=$OUT/android/assets
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for a in "$BASE/src/main/assets" "$AAR"/*/assets; do
  [ -d "$a" ] && cp -r "$a"/. "$ASSETS"/
done

# merged manifest: the app's, plus the <activity> entries of the AARs (ui-test-manifest's
# androidx.activity.ComponentActivity for createComposeRule(), androidx.test:core's).
# Library providers/receivers/services are NOT merged (Robolectric would start them).
# The app's package becomes the application id; its classes keep their package (R stays in APP_PKG).
MERGED=$OUT/android/AndroidManifest.xml
APP_ID="$APP_ID" APP_PKG="$APP_PKG" perl -0777 -e '
  my $app = do { local $/; open my $f, "<", shift @ARGV or die; <$f> };
  $app =~ s#android:name="\.#android:name="$ENV{APP_PKG}.#g;
  $app =~ s#package="$ENV{APP_PKG}"#package="$ENV{APP_ID}"#;
  my $acts = "";
  for my $m (@ARGV) {
    my $x = do { local $/; open my $f, "<", $m or die; <$f> };
    $acts .= "        $1\n" while $x =~ /(<activity\b[^>]*\/>|<activity\b[^>]*[^\/]>.*?<\/activity>)/gs;
  }
  $app =~ s#</application>#$acts    </application>#;
  print $app;
' "$MANIFEST" "$AAR"/*/AndroidManifest.xml > "$MERGED"

GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
APK=$OUT/android/resources.ap_
aapt package -f -m --auto-add-overlay \
  -M "$MERGED" "${RES_ARGS[@]}" -A "$ASSETS" \
  -I "$FW" \
  -J "$GEN" --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -F "$APK"

# ---- 3. Robolectric's test_config.properties (binary resources mode)
CFG=$OUT/generated-test-resources/android/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MERGED
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-prebuild: $(ls "$AAR" | wc -l) AARs, R for $APP_PKG + ${#PKGS[@]} library packages, $(du -h "$APK" | cut -f1) $APK"
