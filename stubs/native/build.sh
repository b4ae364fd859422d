#!/bin/sh
# Builds the stand-ins for the pen SDK's native libraries (native-lib, testcase-lib,
# digitink-lib) from the .c files beside this script into the folder given as argument.
# Usage: build.sh OUTPUT_DIR
set -e
out="${1:?usage: build.sh OUTPUT_DIR}"
here="$(cd "$(dirname "$0")" && pwd)"
java_home="$(dirname "$(dirname "$(readlink -f "$(which javac)")")")"
mkdir -p "$out"
for lib in native-lib testcase-lib digitink-lib; do
    gcc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" \
        -o "$out/lib$lib.so" "$here/$lib.c"
done
