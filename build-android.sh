#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources), run by exec-maven-plugin from the project root:
#  1. extracts the classes of each AAR in target/aars into target/classes (test AARs: target/test-classes);
#  2. runs aapt once over src/main/res and the AARs' res: R for the app and every library package,
#     target/resources.ap_ and Robolectric's com/android/tools/test_config.properties;
#  3. stages the sources of src/main/java that are in the build (all but the list given as $1) in target/app-src.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r

extract_classes() { # aar destination
  local stamp="$2/.${1##*/}.stamp"
  [ -f "$stamp" ] && [ "$stamp" -nt "$1" ] && return 0
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$2"
  done
  rm -rf "$tmp"; touch "$stamp"
}
for aar in $T/aars/*.aar; do extract_classes "$aar" $T/classes; done
for aar in $T/test-aars/*.aar; do extract_classes "$aar" $T/test-classes; done

# res of each AAR, rewritten where aapt1 rejects what aapt2 accepts
RES_ARGS=(); PKGS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in classes-only-*) continue ;; esac
  dir=$T/aar-res/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.stamp"
  fi
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

AP=$T/resources.ap_
if [ ! -f "$AP" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar-res -newer "$AP" -print -quit 2>/dev/null)" ]; then
  rm -rf $T/generated-sources/r $T/r-lib; mkdir -p $T/generated-sources/r $T/r-lib/src $T/r-lib/classes
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res -A src/main/assets "${RES_ARGS[@]}" --extra-packages "$(IFS=:; echo "${PKGS[*]}"):com.veldavan.sdk" \
    -J $T/r-lib/src -F "$AP"
  # the app's R is compiled with the app (AndroidAnnotations reads it); the libraries' R here, once
  mkdir -p $T/generated-sources/r/com/pelrorix/knowledgeservice
  mv $T/r-lib/src/com/pelrorix/knowledgeservice/R.java $T/generated-sources/r/com/pelrorix/knowledgeservice/
  mkdir -p $T/generated-sources/r/com/veldavan/sdk && mv $T/r-lib/src/com/veldavan/sdk/R.java $T/generated-sources/r/com/veldavan/sdk/
  find $T/r-lib/src -name R.java > $T/r-lib/files
  javac -nowarn -encoding UTF-8 -d $T/r-lib/classes @$T/r-lib/files
  cp -r $T/r-lib/classes/. $T/classes/
fi

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$AP
android_custom_package=com.pelrorix.knowledgeservice
EOF

# the sources in the build: every file of src/main/java but the excluded ones
rm -rf $T/app-src; mkdir -p $T/app-src
excluded=$(echo "${1:-}" | tr -s ' \t' '\n\n' | sed '/^$/d' | sort -u)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - <(echo "$excluded") | while read -r f; do
      mkdir -p "$T/app-src/$(dirname "$f")"
      ln -s "$PWD/src/main/java/$f" "$T/app-src/$f"
    done
