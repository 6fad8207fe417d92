#!/usr/bin/env python3
"""Stand-in for the servers the app talks to, which can't be had here (see README, "Stand-ins").

One small server for two parts, both answered from stubs/panel-data.json and the request:
  - an Xtream-codes panel: /player_api.php, /get.php, and the stream paths /live, /movie, /series;
  - the app's own panel: /api/app/config, /api/activate, /api/trial.
It serves plain HTTP (default 127.0.0.1:8080, the Xtream address that the data file hands out) and
HTTPS on 127.0.0.1:443 for the app's panel host, with a certificate made at start for that host and
a PKCS12 trust store beside it for the app's JVM (password "changeit"). Each request is logged on
one line. Trials live in memory for the life of the process.

usage: python3 stubs/panel.py [--http-port N] [--https-port N] [--state DIR] [--data FILE]
"""
import argparse, base64, json, os, subprocess, sys, threading, time
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlparse, parse_qs
import ssl

HERE = os.path.dirname(os.path.abspath(__file__))
PANEL_HOST = "api.mediahub.example"
lock = threading.Lock()


def load(path):
    with open(path, encoding="utf-8") as f:
        return json.load(f)


def make_certificate(state):
    """Self-signed certificate for the panel host, and a trust store holding it."""
    os.makedirs(state, exist_ok=True)
    key, crt, store = (os.path.join(state, n) for n in ("panel.key", "panel.crt", "truststore.p12"))
    for p in (key, crt, store):
        if os.path.exists(p):
            os.remove(p)
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "30",
                    "-keyout", key, "-out", crt, "-subj", "/CN=" + PANEL_HOST,
                    "-addext", "subjectAltName=DNS:%s,DNS:localhost,IP:127.0.0.1" % PANEL_HOST],
                   check=True, capture_output=True)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "panel", "-file", crt,
                    "-keystore", store, "-storetype", "PKCS12", "-storepass", "changeit"],
                   check=True, capture_output=True)
    return key, crt


class Panel:
    def __init__(self, data):
        self.data = data
        self.trials = {}  # device_id -> username

    # ----- accounts -----
    def account(self, user, password):
        for a in self.data["accounts"]:
            if a["username"] == user and a["password"] == password:
                return a
        return None

    @staticmethod
    def exp_date(a):
        return int(a.get("exp_date") or time.time() + a.get("exp_days", 30) * 86400)

    def is_active(self, a):
        return a.get("status", "Active") != "Expired" and self.exp_date(a) > time.time()

    def user_info(self, a):
        if a is None:
            return {"user_info": {"auth": 0}}
        active = self.is_active(a)
        return {"user_info": {
            "auth": 1 if active else 0, "status": "Active" if active else "Expired",
            "username": a["username"], "name": a.get("name", ""), "exp_date": str(self.exp_date(a)),
            "is_trial": "1" if a.get("is_trial") else "0", "max_connections": str(a.get("max_connections", 1)),
        }, "server_info": {"timestamp_now": int(time.time())}}

    # ----- Xtream actions -----
    def player_api(self, q):
        a = self.account(q.get("username", ""), q.get("password", ""))
        action = q.get("action")
        if action is None:
            return 200, self.user_info(a)
        if a is None:
            return 401, {"user_info": {"auth": 0}}
        kinds = {"live": "live", "vod": "vod", "series": "series"}
        for kind in kinds:
            if action == "get_%s_categories" % kind:
                return 200, self.data["categories"][kind]
        lists = {"get_live_streams": "live", "get_vod_streams": "vod", "get_series": "series"}
        if action in lists:
            items = [dict((k, v) for k, v in i.items() if k != "seasons") for i in self.data[lists[action]]]
            cat = q.get("category_id")
            return 200, [i for i in items if cat is None or i.get("category_id") == cat]
        if action == "get_series_info":
            s = next((s for s in self.data["series"] if str(s["series_id"]) == q.get("series_id")), None)
            if s is None:
                return 200, {"episodes": {}}
            episodes = {n: [dict(e, season=int(n)) for e in eps] for n, eps in s.get("seasons", {}).items()}
            return 200, {"info": {"name": s["name"], "plot": s.get("plot", "")}, "episodes": episodes}
        if action == "get_short_epg":
            return 200, {"epg_listings": self.short_epg(q.get("stream_id"), int(q.get("limit") or 4))}
        return 400, {"error": "unknown action"}

    def short_epg(self, stream_id, limit):
        ch = next((c for c in self.data["live"] if str(c["stream_id"]) == stream_id), None)
        titles = self.data.get("epg", {}).get(ch.get("epg_channel_id") if ch else None) or []
        if not titles:
            return []
        hour = 3600
        first = int(time.time()) // hour * hour - hour
        out = []
        for i in range(limit):
            title = titles[i % len(titles)]
            start = first + i * hour
            out.append({"id": str(i), "epg_id": ch["epg_channel_id"], "channel_id": ch["epg_channel_id"],
                        "title": base64.b64encode(title.encode()).decode(),
                        "description": base64.b64encode(("%s em %s" % (title, ch["name"])).encode()).decode(),
                        "start_timestamp": str(start), "stop_timestamp": str(start + hour)})
        return out

    def m3u(self, q, base):
        a = self.account(q.get("username", ""), q.get("password", ""))
        if a is None:
            return 401, "text/plain", b"unauthorized"
        groups = {c["category_id"]: c["category_name"] for c in self.data["categories"]["live"]}
        lines = ["#EXTM3U"]
        for c in self.data["live"]:
            lines.append('#EXTINF:-1 tvg-id="%s" tvg-name="%s" tvg-logo="%s" group-title="%s",%s' % (
                c.get("epg_channel_id", ""), c["name"], c.get("stream_icon", ""), groups.get(c.get("category_id"), ""), c["name"]))
            lines.append("%s/live/%s/%s/%s.ts" % (base, a["username"], a["password"], c["stream_id"]))
        return 200, "audio/x-mpegurl", ("\n".join(lines) + "\n").encode()

    def stream(self, parts):
        # /live|movie|series/{user}/{pass}/{id}.{ext}
        if len(parts) != 4:
            return None
        kind, user, password, name = parts
        a = self.account(user, password)
        if a is None or not self.is_active(a) or "." not in name:
            return None
        item_id, ext = name.rsplit(".", 1)
        if kind == "live":
            known = any(str(c["stream_id"]) == item_id for c in self.data["live"])
        elif kind == "movie":
            known = any(str(m["stream_id"]) == item_id for m in self.data["vod"])
        else:
            known = any(str(e["id"]) == item_id for s in self.data["series"]
                        for eps in s.get("seasons", {}).values() for e in eps)
        if not known:
            return None
        if ext == "m3u8":
            body = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\n%s.ts\n" % item_id
            return "application/vnd.apple.mpegurl", body.encode()
        # A few MPEG-TS null packets: a small media body whose size tells nothing.
        return "video/mp2t", (b"\x47\x1f\xff\x10" + b"\xff" * 184) * 8

    # ----- the app's own panel -----
    def activate(self, q):
        code = next((c for c in self.data["codes"] if c["code"] == q.get("code")), None)
        if code is None:
            return 404, {"error": "Código não encontrado."}
        if code.get("blocked"):
            return 403, {"error": "Código bloqueado."}
        return 200, {"server": self.data["xtream_server"], "username": code["username"], "password": code["password"]}

    def trial(self, body):
        cfg = self.data["app_config"]
        if not cfg.get("trial_enabled"):
            return 403, {"error": "Teste grátis indisponível."}
        device = str(body.get("device_id", "")).strip()
        if not device:
            return 400, {"error": "Aparelho não informado."}
        with lock:
            if device in self.trials:
                return 409, {"error": "Este aparelho já usou o teste grátis."}
            user = "teste%d" % (len(self.trials) + 1 + int(time.time()) % 100000)
            password = base64.b32encode(os.urandom(5)).decode().lower()
            self.trials[device] = user
            self.data["accounts"].append({
                "username": user, "password": password, "name": body.get("name") or "Teste",
                "is_trial": True, "exp_date": int(time.time() + cfg.get("trial_hours", 4) * 3600)})
        return 200, {"server": self.data["xtream_server"], "username": user, "password": password}


def handler_for(panel):
    class Handler(BaseHTTPRequestHandler):
        protocol_version = "HTTP/1.1"

        def log_message(self, fmt, *args):
            sys.stdout.write("%s %s\n" % (self.log_date_time_string(), fmt % args))
            sys.stdout.flush()

        def send(self, code, ctype, body):
            self.send_response(code)
            self.send_header("Content-Type", ctype)
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            if self.command != "HEAD":
                self.wfile.write(body)

        def send_json(self, code, obj):
            self.send(code, "application/json; charset=utf-8", json.dumps(obj, ensure_ascii=False).encode())

        def base(self):
            scheme = "https" if isinstance(self.connection, ssl.SSLSocket) else "http"
            return "%s://%s" % (scheme, self.headers.get("Host", PANEL_HOST))

        def do_GET(self):
            url = urlparse(self.path)
            q = {k: v[0] for k, v in parse_qs(url.query).items()}
            parts = [p for p in url.path.split("/") if p]
            if url.path == "/player_api.php":
                self.send_json(*panel.player_api(q))
            elif url.path == "/get.php":
                self.send(*panel.m3u(q, self.base()))
            elif url.path == "/api/app/config":
                self.send_json(200, panel.data["app_config"])
            elif url.path == "/api/activate":
                self.send_json(*panel.activate(q))
            elif parts and parts[0] in ("live", "movie", "series") and panel.stream(parts):
                self.send(200, *panel.stream(parts))
            else:
                self.send_json(404, {"error": "not found"})

        do_HEAD = do_GET

        def do_POST(self):
            raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
            if urlparse(self.path).path != "/api/trial":
                return self.send_json(404, {"error": "not found"})
            try:
                body = json.loads(raw or b"{}")
            except ValueError:
                return self.send_json(400, {"error": "JSON inválido."})
            self.send_json(*panel.trial(body))

    return Handler


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--http-port", type=int, default=8080)
    ap.add_argument("--https-port", type=int, default=443)
    ap.add_argument("--state", default=os.path.join(HERE, ".state"))
    ap.add_argument("--data", default=os.path.join(HERE, "panel-data.json"))
    args = ap.parse_args()
    panel = Panel(load(args.data))
    handler = handler_for(panel)
    key, crt = make_certificate(args.state)
    plain = ThreadingHTTPServer(("127.0.0.1", args.http_port), handler)
    secure = ThreadingHTTPServer(("127.0.0.1", args.https_port), handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(crt, key)
    secure.socket = ctx.wrap_socket(secure.socket, server_side=True)
    threading.Thread(target=secure.serve_forever, daemon=True).start()
    print("panel stand-in: http://127.0.0.1:%d and https://%s:%d (trust store %s/truststore.p12)"
          % (args.http_port, PANEL_HOST, args.https_port, args.state), flush=True)
    plain.serve_forever()


if __name__ == "__main__":
    main()
