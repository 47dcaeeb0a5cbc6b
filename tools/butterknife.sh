#!/usr/bin/env bash
# Build step (pom: process-classes). Runs ButterKnife's annotation processor over the compiled
# sources and compiles the *_ViewBinding classes that the sources lack; the bindings that the
# sources already hold are kept as they are and not generated twice.
set -euo pipefail
T=target
CP="$T/classes:$(cat $T/classpath.txt)"
rm -rf $T/butterknife $T/generated-sources/butterknife
mkdir -p $T/butterknife $T/generated-sources/butterknife
# the compiled sources that use ButterKnife's annotations, bindings left out
files=()
while read -r f; do
    c=$T/classes/${f#*/java/}
    [ -f "${c%.java}.class" ] && files+=("$f")
done < <(grep -rlE '^import butterknife\.(BindView|OnClick)' src/main/java stubs/java | grep -v '_ViewBinding\.java$')
[ ${#files[@]} -gt 0 ] || exit 0
X=-J--add-exports=jdk.compiler/com.sun.tools.javac
javac -nowarn -encoding UTF-8 -proc:only -source 8 -processor butterknife.compiler.ButterKnifeProcessor \
    -processorpath "$CP:$(echo $T/processor/*.jar | tr ' ' :)" -cp "$CP" -s $T/butterknife -d $T/butterknife \
    $X.tree=ALL-UNNAMED $X.code=ALL-UNNAMED $X.util=ALL-UNNAMED "${files[@]}"
(cd $T/butterknife && find . -name '*_ViewBinding.java') | while read -r g; do
    [ -f src/main/java/$g ] || install -D $T/butterknife/$g $T/generated-sources/butterknife/$g
done
gen=$(find $T/generated-sources/butterknife -name '*.java')
[ -z "$gen" ] || javac -nowarn -encoding UTF-8 -proc:none -source 8 -target 8 -cp "$CP" -d $T/classes $gen
