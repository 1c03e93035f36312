#!/bin/bash
# Compiles + links Android resources with Debian's aapt2 and puts AAR classes on the class paths.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AAR files into
#   target/aars/all-files/*.aar (every AAR, test scope included) and target/aars/main-files/*.aar (compile scope)
# Outputs:
#   target/res/app.ap_                 linked resource APK (resources.arsc + compiled XML + AndroidManifest)
#   target/generated-sources/r/...     R.java of every AAR package (NOT the app's own package)
#   target/classes, target/test-classes  classes.jar (+ libs/*.jar) of main / test-only AARs
#   target/src-main                    links to src/main/java, less the sources the pom leaves out
# Env: ANDROID_ALL_JAR (enables the API>29 framework stub), TRANSITIVE_R=1 (every AAR R gets ALL symbols, via
#      aapt2 --extra-packages, for code like com.google.android.material.R.attr.colorPrimary), AAPT2, FRAMEWORK_RES
set -euo pipefail
BASE=${1:?basedir}; T=${2:?build dir}; PKG=${3:?app package}; MINSDK=${4:-24}; TARGETSDK=${5:-35}; EXCLUDED=${6:-}
R=$T/res; GEN=$T/generated-sources/r
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
mkdir -p "$R/flat" "$R/assets" "$GEN" "$T/classes" "$T/test-classes"
command -v "$AAPT2" >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# ---- sources: src/main/java less ${app.sources.excluded} (pom.xml), as a tree of links --------------
rm -rf "$T/src-main"; cp -rs "$BASE/src/main/java" "$T/src-main"
(cd "$T/src-main" && for p in $EXCLUDED; do rm -rf $p; done)

# ---- 0. unzip the AAR files copied by maven-dependency-plugin ------------------------------------
for f in "$T"/aars/all-files/*.aar; do
  name=$(basename "$f" .aar); d=$T/aars/all/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -d "$d/res" ] && python3 "$BASE/tools/aar_res_fix.py" "$d/res"; fi
done
# ---- 1. AAR classes onto the class paths -------------------------------------------------------
for d in "$T"/aars/all/*/; do
  name=$(basename "$d")
  if [ -f "$T/aars/main-files/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  stamp=$R/flat/$name.classes
  if [ ! -f "$stamp" ] || [ "$d" -nt "$stamp" ]; then
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    touch "$stamp"
  fi
done
rm -f "$T/classes/module-info.class" "$T/test-classes/module-info.class"

# ---- 2. compile resources of each AAR (cached) and of the app ----------------------------------
LIBS=(); PKGS=(); RPKGS=(); : > "$R/compile.cmds"
for d in "$T"/aars/all/*/; do
  name=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  [ -n "$p" ] && [ "$p" != "$PKG" ] && [ -s "$d/R.txt" ] && RPKGS+=("$p=$d/R.txt")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$R/assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    out=$R/flat/$name.flata
    if [ ! -f "$out" ] || [ "$d/res" -nt "$out" ]; then echo "$AAPT2 compile --dir $d/res -o $out" >> "$R/compile.cmds"; fi
    LIBS+=("$out")
  fi
done
[ -s "$R/compile.cmds" ] && xargs -P "$(nproc)" -I{} sh -c '{}' < "$R/compile.cmds"
rm -f "$R/app.flata"; "$AAPT2" compile --dir "$BASE/src/main/res" -o "$R/app.flata"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$R/assets/"

# ---- 3. stable ids from the committed R.java ---------------------------------------------------
RJAVA=$BASE/src/main/java/${PKG//.//}/R.java
python3 "$BASE/tools/stable_ids.py" "$RJAVA" "$PKG" "$BASE/src/main/res" > "$R/stable-ids.txt"

# ---- 4. link ------------------------------------------------------------------------------------
INCLUDES=(-I "$FRAMEWORK")
# Public framework resources newer than API 29 (android:attr/lStar, android:color/system_*...) come from a stub
# 'android' package built from the android-all jar's android.R constants (same ids as the runtime).
if [ -n "${ANDROID_ALL_JAR:-}" ]; then
  [ -f "$R/android-stub/android-stub.apk" ] || python3 "$BASE/tools/android_stub.py" "$ANDROID_ALL_JAR" "$FRAMEWORK" "$R/android-stub" "$AAPT2"
  INCLUDES+=(-I "$R/android-stub/android-stub.apk")
fi
OVERLAYS=(); for f in "${LIBS[@]}"; do OVERLAYS+=(-R "$f"); done; OVERLAYS+=(-R "$R/app.flata")
[ -n "$(ls -A "$R/assets")" ] && OVERLAYS+=(-A "$R/assets")   # assets of the AARs + src/main/assets, inside app.ap_
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN" "$R/java"; mkdir -p "$GEN" "$R/java"
JAVA_OPTS=(--java "$R/java")
[ "${TRANSITIVE_R:-0}" = 1 ] && JAVA_OPTS=(--java "$GEN" --extra-packages "$EXTRA")
"$AAPT2" link -o "$R/app.ap_" "${INCLUDES[@]}" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --min-sdk-version "$MINSDK" --target-sdk-version "$TARGETSDK" \
  --auto-add-overlay "${OVERLAYS[@]}" \
  --stable-ids "$R/stable-ids.txt" --emit-ids "$R/ids.txt" \
  "${JAVA_OPTS[@]}" --output-text-symbols "$R/R.txt" ${AAPT2_LINK_EXTRA:-}

# ---- 5. R classes: the app's own R is the committed R.java (checked against the table, aapt2's copy is not
#         compiled); every AAR package gets an R with its own symbols (AAR R.txt) and the final ids -------------
python3 "$BASE/tools/stable_ids.py" --check "$RJAVA" "$R/R.txt" "$BASE/src/main/res"
if [ "${TRANSITIVE_R:-0}" = 1 ]; then
  rm -f "$GEN/${PKG//.//}/R.java"   # never compile aapt2's copy of the app R (duplicate class)
else
  python3 "$BASE/tools/gen_r.py" "$R/R.txt" "$GEN" "${RPKGS[@]}"
fi
echo "resources: linked ${#LIBS[@]} AAR res dirs + app -> $R/app.ap_"
