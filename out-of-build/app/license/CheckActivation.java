/*
 * Sends a GET request to baseUrl with the device's mac added to the URL and turns the JSON reply
 * into a Subscription, or null when the device is not valid. The request goes through the client
 * of the owning IptvPanelClient. h makes a fresh copy through i, bound to the given continuation
 * and carrying the same baseUrl and mac, then runs l on that copy. A body that is not a JSON
 * object becomes an IOException. A reply failing e.d() becomes a PlaylistException. Every
 * throwable leaves l through sneakyThrow.
 */
package app.license;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Consulta no site se o aparelho (pelo MAC) tem uma ativação válida.
public final class CheckActivation extends n3.i_2 implements u3.e_2 {
    public final java.lang.String baseUrl;
    public final java.lang.String mac;
    public final app.license.IptvPanelClient this$0;

    public CheckActivation(app.license.IptvPanelClient iptvPanelClient, java.lang.String str, java.lang.String str2, l3.d_2 continuation) {
        super(2, continuation);
        this.baseUrl = str;
        this.mac = str2;
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        return ((app.license.CheckActivation) i(obj, (l3.d_2) obj2)).l(h3.v_2.a);
    }

    @Override
    public final l3.d_2 i(java.lang.Object obj, l3.d_2 continuation) {
        return new app.license.CheckActivation(this.this$0, this.baseUrl, this.mac, continuation);
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        try {
            m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
            app.viewmodel.jobs.T0_2.u(obj);
            java.lang.String str = this.baseUrl;
            V3.s_2 httpUrlBuilder = new V3.s_2();
            // baseUrl feeds the URL builder chain, and mac is then added under the name "mac"; b,
            // built at the end of the chain, is the request target.
            httpUrlBuilder.d(null, str);
            V3.s_2 f = httpUrlBuilder.b().f();
            f.a("mac", this.mac);
            V3.t b = f.b();
            V3.x_2 httpSession = this.this$0.client;
            Map tagMap = new LinkedHashMap<>();
            H1.c_2 headersBuilder = new H1.c_2(3);
            headersBuilder.z("User-Agent", "CalbeNor/1.0");
            V3.r_2 headers = headersBuilder.l();
            Map tags;
            if (tagMap.isEmpty()) {
                tags = i3.t.m;
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagMap));
            }
            // The request is built with method GET, a null body and the tag map chosen above, then
            // handed to the owning client.
            V3.B_2 e = httpSession.a(new V3.z_2(b, "GET", headers, null, tags)).e();
            app.license.Subscription subscription;
            try {
                // A missing body is parsed as the empty string, and any exception while reading or
                // parsing leaves jsonObjectOrNull null, which leads to the IOException below with
                // e.p in its text.
                S3.w_2 jsonObjectOrNull = null;
                try {
                    F2.n_2 body = e.s;
                    java.lang.String bodyText = body != null ? body.f() : null;
                    jsonObjectOrNull = app.playlist.JsonElementsKt.asJsonObjectOrNull(app.playlist.JsonElementsKt.json.a(bodyText == null ? "" : bodyText));
                } catch (java.lang.Exception unused) {
                }
                if (jsonObjectOrNull == null) {
                    throw new java.io.IOException("resposta inválida do site (" + e.p + ")");
                }
                // The JSON check comes before e.d(), so a failing reply with a non-JSON body
                // reports the IOException rather than the site's own "error" text.
                if (!e.d()) {
                    java.lang.String asStringOrNull = app.playlist.JsonElementsKt.asStringOrNull((S3.j_2) jsonObjectOrNull.get("error"));
                    if (asStringOrNull == null) {
                        asStringOrNull = "Não foi possível consultar a ativação.";
                    }
                    throw new app.playlist.PlaylistException(asStringOrNull, 0);
                }
                // parseSubscription runs only when the "valid" element's toString text matches
                // "true" under v3.j_2.a; a missing key passes null to that comparison and the
                // result is null.
                S3.j_2 jsonElement = (S3.j_2) jsonObjectOrNull.get("valid");
                subscription = v3.j_2.a(jsonElement != null ? jsonElement.toString() : null, "true")
                        ? app.license.IptvPanelClient.parseSubscription(this.this$0, jsonObjectOrNull) : null;
            } catch (java.lang.Throwable th) {
                // On any throwable, g.a_2.i receives e and the throwable in the finally block
                // before the throwable continues upward; on success e.close() runs instead.
                try {
                    throw th;
                } finally {
                    g.a_2.i(e, th);
                }
            }
            e.close();
            return subscription;
        } catch (java.lang.Throwable th) {
            // The IOException and PlaylistException reach l's caller through here without being
            // wrapped and without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Relança exceções verificadas sem precisar declará-las.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets call sites write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
