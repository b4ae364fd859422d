#!/usr/bin/env bash
# The start command (README): builds the backend replacement and starts it on a free port of this
# machine, then starts the app under Robolectric pointed at it (src/test/java/.../AppStart.java).
# Arguments: texts to tap, in order, once each screen is shown. Screens are saved in target/start/,
# and the app's storage is kept there from one run to the next.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/start
mvn -B -q -f stubs/server/pom.xml package -DskipTests
java -jar stubs/server/target/grownote-server.jar --port 0 --data target/start/server-data \
  > target/start/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
until grep -q 'listening on' target/start/server.log; do sleep 0.2; done
url=$(grep -o 'http://[^ ]*/' target/start/server.log | head -1)
taps=$(IFS=,; echo "$*")
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dserver.url="$url" -Dstart.taps="$taps" | grep -E '^(start|screen|tap|toast|saved):|ERROR|FAIL'
