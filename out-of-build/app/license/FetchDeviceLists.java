/*
 * Sends a GET request to baseUrl with mac, key and create=1 added. It returns a DeviceInfo made of
 * parseLists output and the subscription parsed from the reply's "license" object. When _prefs is
 * given, it supplies a stored ETag and body under "dev_etag" and "dev_body". The ETag is sent as
 * If-None-Match, and a reply whose e.p is 304 reuses the stored body instead of the network one. A
 * reply that passes e.d(), parses as JSON and carries an ETag overwrites both stored keys. h runs
 * l on a fresh copy from i.
 */
package app.license;

import android.content.SharedPreferences;

import androidx.lifecycle.Q_2;

import java.util.ArrayList;

// Busca as listas do aparelho no site, usando ETag e o corpo guardado nas preferências como cache.
public final class FetchDeviceLists extends n3.i_2 implements u3.e_2 {
    public final java.lang.String baseUrl;
    public final java.lang.String mac;
    public final java.lang.String key;
    /**
     * A null _prefs turns off both reading and writing of the stored ETag and body.
     */
    public final Q_2 _prefs;
    public final app.license.IptvPanelClient this$0;

    public FetchDeviceLists(java.lang.String str, java.lang.String str2, java.lang.String str3, Q_2 q_2, app.license.IptvPanelClient iptvPanelClient, l3.d_2 continuation) {
        super(2, continuation);
        this.baseUrl = str;
        this.mac = str2;
        this.key = str3;
        this._prefs = q_2;
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        return ((app.license.FetchDeviceLists) i(obj, (l3.d_2) obj2)).l(h3.v_2.a);
    }

    @Override
    public final l3.d_2 i(java.lang.Object obj, l3.d_2 continuation) {
        return new app.license.FetchDeviceLists(this.baseUrl, this.mac, this.key, this._prefs, this.this$0, continuation);
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        try {
            m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
            app.viewmodel.jobs.T0_2.u(obj);
            java.lang.String str = this.baseUrl;
            V3.s_2 httpUrlBuilder = new V3.s_2();
            httpUrlBuilder.d(null, str);
            V3.s_2 f = httpUrlBuilder.b().f();
            f.a("mac", this.mac);
            f.a("key", this.key);
            f.a("create", "1");
            V3.t b = f.b();
            Q_2 q_2 = this._prefs;
            h3.g_2 cachedResponse = null;
            // A cached pair exists only when both dev_etag and dev_body are stored; with just one
            // of them no If-None-Match header is sent and the full reply is used.
            if (q_2 != null) {
                app.prefs.AppPrefs appPrefs = (app.prefs.AppPrefs) q_2.n_3;
                java.lang.String string = ((SharedPreferences) appPrefs.preferences).getString("dev_etag", null);
                if (string != null) {
                    java.lang.String string2 = ((SharedPreferences) appPrefs.preferences).getString("dev_body", null);
                    if (string2 != null) {
                        cachedResponse = new h3.g_2(string, string2);
                    }
                }
            }
            D2.b_2 requestBuilder = new D2.b_2();
            requestBuilder.n = b;
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            if (cachedResponse != null) {
                // The pair's m is sent as the ETag value, and its n is the stored body parsed
                // below, in the order they were given to h3.g_2.
                requestBuilder.p("If-None-Match", (java.lang.String) cachedResponse.m);
            }
            app.license.IptvPanelClient iptvPanelClient = this.this$0;
            V3.B_2 e = iptvPanelClient.client.a(requestBuilder.f()).e();
            app.license.DeviceInfo deviceInfo = null;
            try {
                // 304: o conteúdo não mudou, usa o corpo guardado
                if (e.p == 304 && cachedResponse != null) {
                    // If the stored body is not a JSON object, deviceInfo stays null and the
                    // network body is used instead; a parse exception here is not caught locally
                    // and propagates out of l.
                    S3.w_2 jsonObjectOrNull = app.playlist.JsonElementsKt.asJsonObjectOrNull(app.playlist.JsonElementsKt.json.a((java.lang.String) cachedResponse.n));
                    if (jsonObjectOrNull != null) {
                        ArrayList lists = app.license.IptvPanelClient.parseLists(iptvPanelClient, jsonObjectOrNull);
                        S3.j_2 licenseElement = (S3.j_2) jsonObjectOrNull.get("license");
                        S3.w_2 licenseJson = licenseElement != null ? app.playlist.JsonElementsKt.asJsonObjectOrNull(licenseElement) : null;
                        // A missing "license" key passes null to parseSubscription.
                        deviceInfo = new DeviceInfo(lists, app.license.IptvPanelClient.parseSubscription(iptvPanelClient, licenseJson));
                    }
                }
                // This branch runs for every reply other than e.p 304, and also for a 304 when no
                // cache was sent or the stored body was not a JSON object.
                if (deviceInfo == null) {
                    F2.n_2 body = e.s;
                    java.lang.String f2 = body != null ? body.f() : null;
                    // A null body is parsed as the empty string, and any parse exception leaves
                    // jsonObjectOrNull2 null.
                    if (f2 == null) {
                        f2 = "";
                    }
                    S3.w_2 jsonObjectOrNull2;
                    try {
                        jsonObjectOrNull2 = app.playlist.JsonElementsKt.asJsonObjectOrNull(app.playlist.JsonElementsKt.json.a(f2));
                    } catch (java.lang.Exception unused) {
                        jsonObjectOrNull2 = null;
                    }
                    // A reply failing e.d() or lacking a JSON object throws a PlaylistException
                    // with the "error" string when present, else the fixed message.
                    if (!e.d() || jsonObjectOrNull2 == null) {
                        java.lang.String str3 = app.playlist.JsonElementsKt.asStringOrNull(jsonObjectOrNull2 != null ? (S3.j_2) jsonObjectOrNull2.get("error") : null);
                        if (str3 == null) {
                            str3 = "Não foi possível consultar as listas do aparelho.";
                        }
                        throw new app.playlist.PlaylistException(str3, 0);
                    }
                    java.lang.String b2 = V3.B_2.b(e, "ETag");
                    // The cache is written only after a successful parse, so a failing reply never
                    // replaces a stored body. The raw text f2 is kept so a later 304 reparses
                    // exactly what was received, and apply() writes to disk asynchronously.
                    if (b2 != null && q_2 != null) {
                        ((SharedPreferences) ((app.prefs.AppPrefs) q_2.n_3).preferences).edit().putString("dev_etag", b2).putString("dev_body", f2).apply();
                    }
                    ArrayList lists = app.license.IptvPanelClient.parseLists(iptvPanelClient, jsonObjectOrNull2);
                    S3.j_2 licenseElement = (S3.j_2) jsonObjectOrNull2.get("license");
                    S3.w_2 licenseJson = licenseElement != null ? app.playlist.JsonElementsKt.asJsonObjectOrNull(licenseElement) : null;
                    deviceInfo = new DeviceInfo(lists, app.license.IptvPanelClient.parseSubscription(iptvPanelClient, licenseJson));
                }
            } catch (java.lang.Throwable th) {
                // g.a_2.i receives e and the throwable, including the PlaylistException above,
                // before it continues.
                try {
                    throw th;
                } finally {
                    g.a_2.i(e, th);
                }
            }
            e.close();
            // deviceInfo is non-null here, because each branch either assigns it or throws.
            return deviceInfo;
        } catch (java.lang.Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Relança exceções verificadas sem precisar declará-las.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The unchecked cast is erased, so the caller receives the exact throwable that l caught.
        throw (T) thrown;
    }
}
