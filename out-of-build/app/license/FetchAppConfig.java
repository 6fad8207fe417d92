/*
 * Sends a GET request for the app configuration path under baseUrl through the owning client and
 * maps selected JSON fields into an AppConfig. h runs l on a fresh copy from i. Any Exception,
 * whether from the request, reading the body or parsing, ends in the same fallback AppConfig(4, 0,
 * 28, null, null, false). A reply that fails e.d() or has no JSON object gets that fallback too,
 * so only an Error can escape l.
 */
package app.license;

// Busca a configuração do app no site; em qualquer falha devolve a configuração padrão.
public final class FetchAppConfig extends n3.i_2 implements u3.e_2 {
    public final java.lang.String baseUrl;
    public final app.license.IptvPanelClient this$0;

    public FetchAppConfig(app.license.IptvPanelClient iptvPanelClient, java.lang.String str, l3.d_2 continuation) {
        super(2, continuation);
        this.baseUrl = str;
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        return ((app.license.FetchAppConfig) i(obj, (l3.d_2) obj2)).l(h3.v_2.a);
    }

    @Override
    public final l3.d_2 i(java.lang.Object obj, l3.d_2 continuation) {
        return new app.license.FetchAppConfig(this.this$0, this.baseUrl, continuation);
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
        app.viewmodel.jobs.T0_2.u(obj);
        try {
            D2.b_2 requestBuilder = new D2.b_2();
            // baseUrl is passed through D3.j_2.K0 with '/' before the fixed "/api/app/config" path
            // is appended.
            requestBuilder.y(D3.j_2.K0(this.baseUrl, '/') + "/api/app/config");
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            V3.B_2 e = this.this$0.client.a(requestBuilder.f()).e();
            AppConfig appConfig;
            try {
                F2.n_2 body = e.s;
                java.lang.String bodyText = body != null ? body.f() : null;
                S3.w_2 jsonObjectOrNull = app.playlist.JsonElementsKt.asJsonObjectOrNull(app.playlist.JsonElementsKt.json.a(bodyText == null ? "" : bodyText));
                // The mapped config needs both e.d() and a JSON object; otherwise the values match
                // those of the outer catch.
                if (e.d() && jsonObjectOrNull != null) {
                    S3.j_2 jsonElement = (S3.j_2) jsonObjectOrNull.get("trial_enabled");
                    // trial_enabled is true only when its element's text compares equal to "true"
                    // under v3.j_2.a; a missing key passes null and gives false.
                    boolean areEqual = v3.j_2.a(jsonElement != null ? jsonElement.toString() : null, "true");
                    java.lang.Integer asIntOrNull = app.playlist.JsonElementsKt.asIntOrNull((S3.j_2) jsonObjectOrNull.get("trial_hours"));
                    // trial_hours falls back to 4 when asIntOrNull yields null, the same 4 used by
                    // both fallback configs.
                    int intValue = asIntOrNull != null ? asIntOrNull.intValue() : 4;
                    java.lang.String asStringOrNull = app.playlist.JsonElementsKt.asStringOrNull((S3.j_2) jsonObjectOrNull.get("whatsapp"));
                    // whatsapp and renew_message default to the empty string on this path, while
                    // both fallback configs pass null for them.
                    if (asStringOrNull == null) {
                        asStringOrNull = "";
                    }
                    java.lang.String asStringOrNull2 = app.playlist.JsonElementsKt.asStringOrNull((S3.j_2) jsonObjectOrNull.get("renew_message"));
                    if (asStringOrNull2 == null) {
                        asStringOrNull2 = "";
                    }
                    java.lang.Integer asIntOrNull2 = app.playlist.JsonElementsKt.asIntOrNull((S3.j_2) jsonObjectOrNull.get("catalog_version"));
                    // catalog_version defaults to 0. The third argument is 32 on this path and 28
                    // on both fallback paths.
                    appConfig = new AppConfig(intValue, asIntOrNull2 != null ? asIntOrNull2.intValue() : 0, 32, asStringOrNull, asStringOrNull2, areEqual);
                } else {
                    appConfig = new AppConfig(4, 0, 28, null, null, false);
                }
            } catch (java.lang.Throwable th) {
                // g.a_2.i receives e before the throwable reaches the outer catch, which replaces
                // it with the fallback config.
                try {
                    throw th;
                } finally {
                    g.a_2.i(e, th);
                }
            }
            e.close();
            return appConfig;
        } catch (java.lang.Exception unused) {
            return new AppConfig(4, 0, 28, null, null, false);
        }
    }
}
