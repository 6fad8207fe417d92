#!/usr/bin/env bash
# Starts the app: MainActivity under Robolectric, its host here, with the stand-in (stubs/panel.py)
# running and the JVM pointed at it (see pom.xml's argLine). Steps come from the file given, or from
# standard input: tap <text or description>, at <x> <y>, type <label> <text>, type "<label of several
# words>" <text>, type * <text>, back, wait <ms>, shot <file.png>, quit (see README.md).
set -euo pipefail
cd "$(dirname "$0")"
bash tools/debian-deps.sh
steps=${1:-}
if [ -z "$steps" ]; then steps=$(mktemp); cat > "$steps"; fi
mvn -B -q test -Dtest=AppDriver -Dsteps="$(realpath "$steps")" -Dsurefire.failIfNoSpecifiedTests=false
