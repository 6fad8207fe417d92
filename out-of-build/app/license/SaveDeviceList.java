/*
 * Posts payload as JSON to url through the owning client and returns the lists that parseLists
 * reads from the reply. h runs l on a fresh copy from i with the same url and payload. A reply
 * that fails e.d(), or whose body is not a JSON object, raises a PlaylistException with the site's
 * "error" text or a fixed fallback. Other throwables, such as those from sending the request,
 * reach the caller through sneakyThrow.
 */
package app.license;

import java.util.ArrayList;

// Envia a lista do aparelho ao site e devolve as listas atualizadas.
public final class SaveDeviceList extends n3.i_2 implements u3.e_2 {
    public final java.lang.String url;
    public final S3.w_2 payload;
    public final app.license.IptvPanelClient this$0;

    public SaveDeviceList(java.lang.String str, S3.w_2 jsonObject, app.license.IptvPanelClient iptvPanelClient, l3.d_2 continuation) {
        super(2, continuation);
        this.url = str;
        this.payload = jsonObject;
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        return ((app.license.SaveDeviceList) i(obj, (l3.d_2) obj2)).l(h3.v_2.a);
    }

    @Override
    public final l3.d_2 i(java.lang.Object obj, l3.d_2 continuation) {
        return new app.license.SaveDeviceList(this.url, this.payload, this.this$0, continuation);
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        try {
            m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
            app.viewmodel.jobs.T0_2.u(obj);
            D2.b_2 requestBuilder = new D2.b_2();
            requestBuilder.y(this.url);
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            // The request body is payload.toString(), so the JSON sent is whatever that object
            // prints at this moment.
            requestBuilder.q("POST", x3.a_2.n(this.payload.toString(), e4.l_2.p("application/json")));
            V3.z_2 f = requestBuilder.f();
            app.license.IptvPanelClient iptvPanelClient = this.this$0;
            V3.B_2 e = iptvPanelClient.client.a(f).e();
            ArrayList a;
            try {
                S3.w_2 jsonObjectOrNull;
                try {
                    F2.n_2 body = e.s;
                    java.lang.String bodyText = body != null ? body.f() : null;
                    // A null body is read as the empty string, and a parse exception leaves
                    // jsonObjectOrNull null, which then counts as a failure.
                    jsonObjectOrNull = app.playlist.JsonElementsKt.asJsonObjectOrNull(app.playlist.JsonElementsKt.json.a(bodyText == null ? "" : bodyText));
                } catch (java.lang.Exception unused) {
                    jsonObjectOrNull = null;
                }
                // Unlike CheckActivation, a non-JSON body here yields a PlaylistException rather
                // than an IOException, and the "error" lookup is skipped when there is no object.
                if (!e.d() || jsonObjectOrNull == null) {
                    java.lang.String asStringOrNull = app.playlist.JsonElementsKt.asStringOrNull(jsonObjectOrNull != null ? (S3.j_2) jsonObjectOrNull.get("error") : null);
                    if (asStringOrNull == null) {
                        asStringOrNull = "Não foi possível salvar a lista do aparelho.";
                    }
                    throw new app.playlist.PlaylistException(asStringOrNull, 0);
                }
                a = app.license.IptvPanelClient.parseLists(iptvPanelClient, jsonObjectOrNull);
            } catch (java.lang.Throwable th) {
                // g.a_2.i receives e and the throwable before it propagates; the success path
                // instead closes e explicitly after parseLists returns.
                try {
                    throw th;
                } finally {
                    g.a_2.i(e, th);
                }
            }
            e.close();
            return a;
        } catch (java.lang.Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Relança exceções verificadas sem precisar declará-las.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The erased cast lets the original throwable leave unchanged, while the return type keeps
        // the call site a throw statement.
        throw (T) thrown;
    }
}
