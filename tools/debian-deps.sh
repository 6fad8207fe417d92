#!/usr/bin/env bash
# Installs what the build needs from Debian when missing: aapt and framework-res.apk make R; python3
# and openssl run the stand-in (stubs/panel.py) that the tests and run-app.sh start.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null \
   || ! command -v python3 >/dev/null || ! command -v openssl >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res unzip python3 openssl
fi
