#!/usr/bin/env bash
# Starts the web-service stand-in, then the app under Robolectric from its launcher activity:
# prints the screen that shows and its texts, and writes target/screen.png.
set -eu
cd "$(dirname "$0")"
java stubs/webservice/ServiceStandIn.java &
service=$!
trap 'kill $service' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DquietTests=false
