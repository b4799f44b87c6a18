#!/usr/bin/env bash
# Run by exec-maven-plugin in the generate-sources phase (see pom.xml). Inputs come as
# environment variables set there. Needs Debian's aapt, android-framework-res and unzip.
#
#  1. explodes every AAR that maven-dependency-plugin copied to $AAR_DIR (compile/runtime scope)
#     and $TEST_AAR_DIR (test scope only) into $OUT_DIR/aar/<file-name>/
#  2. unzips each AAR's classes.jar (and libs/*.jar) into $CLASSES_DIR (main AARs) or
#     $TEST_CLASSES_DIR (test-only AARs): that is how AAR classes reach javac and surefire
#  3. rewrites the aapt2-only shorthand <id name="x"/> into <item type="id" name="x"/> (aapt 1
#     rejects it with "Found tag id where item is expected")
#  4. runs aapt once over the app's res/ plus every AAR's res/ (overlays, app first), producing
#     $OUT_DIR/resources.ap_ (manifest + resources.arsc + res/, what Robolectric loads) and,
#     from the same run, R.java for the app package and for every AAR package (--extra-packages)
#     into $GEN_DIR, so ids in R.java and in resources.arsc always agree.
set -euo pipefail
export LC_ALL=C   # glob and sort order decide the -S overlay order, and that order decides resource ids

: "${AAR_DIR:?}" "${TEST_AAR_DIR:?}" "${OUT_DIR:?}" "${GEN_DIR:?}" "${CLASSES_DIR:?}"
: "${TEST_CLASSES_DIR:?}" "${MANIFEST:?}" "${RES_DIR:?}" "${FRAMEWORK_RES:?}"
AAPT="${AAPT:-aapt}"

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "error: '$tool' not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "error: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$OUT_DIR/aar" "$GEN_DIR"
mkdir -p "$OUT_DIR/aar" "$GEN_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

app_package=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
res_args=()
asset_args=()
packages=()
# Optional app assets (env ASSETS_DIR); AAR assets are added after them.
if [ -n "${ASSETS_DIR:-}" ] && [ -d "$ASSETS_DIR" ]; then asset_args+=(-A "$ASSETS_DIR"); fi

# explode <aar-dir> <classes-dest> <link: yes|no>
explode() {
  local aar d pkg jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$OUT_DIR/aar/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    [ "$3" = yes ] || continue
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && packages+=("$pkg")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$d/res")
    fi
    if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
  done
}

explode "$AAR_DIR" "$CLASSES_DIR" yes
explode "$TEST_AAR_DIR" "$TEST_CLASSES_DIR" no
# Jar manifests / module descriptors from the AARs are not ours.
rm -f "$CLASSES_DIR/META-INF/MANIFEST.MF" "$CLASSES_DIR/module-info.class" \
      "$TEST_CLASSES_DIR/META-INF/MANIFEST.MF" "$TEST_CLASSES_DIR/module-info.class"

extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

aapt_cmd=("$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$RES_DIR" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_DIR" \
  -F "$OUT_DIR/resources.ap_" \
  --output-text-symbols "$OUT_DIR" \
  "${extra_args[@]}")
if ! "${aapt_cmd[@]}"; then
  echo "error: aapt failed; command was:" >&2
  printf ' %q' "${aapt_cmd[@]}" >&2; echo >&2
  exit 1
fi
