#!/usr/bin/env bash
# Build step (pom: generate-sources). Puts the classes of every AAR dependency on the class path
# (androidx.test's on the test class path only), then runs Debian's aapt once: R for the app and for
# every library package, and the resource APK that Robolectric loads.
set -euo pipefail
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res=() pkgs=()
for a in $T/aars/*.aar; do
    d=${a%.aar}
    [ -d $d ] || unzip -qo $a -d $d
    if [ -f $d/classes.jar ]; then
        case $(basename $d) in
            *.monitor|*.espresso-idling-resource) out=$T/test-classes ;;
            *) out=$T/classes ;;
        esac
        unzip -qqo $d/classes.jar -d $out -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ] # 11: a jar with nothing but META-INF
    fi
    [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] || continue
    res+=(-S $d/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
# aapt writes Manifest.java for the permission the manifest declares; the sources hold that class
rm -f $T/generated-sources/r/com/zalnonex/xxb/wxjy/Manifest.java
