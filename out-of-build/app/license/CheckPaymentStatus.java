/*
 * Posts a JSON object of action "status", the payment id and the secret to url through the owning
 * client. It turns the reply into an h3.g_2 built from a status string and a Long. h runs l on a
 * fresh copy from i that carries the same url, paymentId and secret. A body that is not a JSON
 * object raises an IOException mentioning e.p. A reply failing e.d() raises a PlaylistException
 * with the site's "error" text or a fixed fallback. Every throwable leaves l through sneakyThrow.
 */
package app.license;

import java.util.LinkedHashMap;
import java.util.Map;

// Consulta no site o status de um pagamento e devolve o par (status, validade).
public final class CheckPaymentStatus extends n3.i_2 implements u3.e_2 {
    public final app.license.IptvPanelClient this$0;
    public final java.lang.String url;
    public final long paymentId;
    public final java.lang.String secret;

    public CheckPaymentStatus(app.license.IptvPanelClient iptvPanelClient, java.lang.String str, long j, java.lang.String str2, l3.d_2 continuation) {
        super(2, continuation);
        this.this$0 = iptvPanelClient;
        this.url = str;
        this.paymentId = j;
        this.secret = str2;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        return ((app.license.CheckPaymentStatus) i(obj, (l3.d_2) obj2)).l(h3.v_2.a);
    }

    @Override
    public final l3.d_2 i(java.lang.Object obj, l3.d_2 continuation) {
        return new app.license.CheckPaymentStatus(this.this$0, this.url, this.paymentId, this.secret, continuation);
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        try {
            m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
            app.viewmodel.jobs.T0_2.u(obj);
            Map createMapBuilder = new LinkedHashMap<>();
            createMapBuilder.put("action", new S3.q_2("status", true));
            // paymentId is boxed as a Long with flag false, while the string values action and
            // secret pass true.
            createMapBuilder.put("id", new S3.q_2(new java.lang.Long(this.paymentId), false));
            createMapBuilder.put("secret", new S3.q_2(this.secret, true));
            D.k_2 n = x3.a_2.n(new S3.w_2(createMapBuilder).toString(), e4.l_2.p("application/json"));
            V3.x_2 httpSession = this.this$0.client;
            D2.b_2 requestBuilder = new D2.b_2();
            requestBuilder.y(this.url);
            requestBuilder.q("POST", n);
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            V3.B_2 e = httpSession.a(requestBuilder.f()).e();
            h3.g_2 paymentResult;
            try {
                S3.w_2 jsonObjectOrNull = null;
                // A missing body is parsed as the empty string, and any exception in reading or
                // parsing leaves jsonObjectOrNull null, ending in the IOException just below.
                try {
                    F2.n_2 body = e.s;
                    java.lang.String bodyText = body != null ? body.f() : null;
                    jsonObjectOrNull = app.playlist.JsonElementsKt.asJsonObjectOrNull(app.playlist.JsonElementsKt.json.a(bodyText == null ? "" : bodyText));
                } catch (java.lang.Exception unused) {
                }
                if (jsonObjectOrNull == null) {
                    throw new java.io.IOException("resposta inválida do site (" + e.p + ")");
                }
                // The JSON check runs before e.d(), so an error reply with a non-JSON body
                // surfaces as an IOException rather than a PlaylistException.
                if (!e.d()) {
                    java.lang.String asStringOrNull = app.playlist.JsonElementsKt.asStringOrNull((S3.j_2) jsonObjectOrNull.get("error"));
                    if (asStringOrNull == null) {
                        asStringOrNull = "Não foi possível consultar o pagamento.";
                    }
                    throw new app.playlist.PlaylistException(asStringOrNull, 0);
                }
                // When asStringOrNull yields null for "status", the status becomes the literal
                // "pending" instead of failing.
                java.lang.String asStringOrNull2 = app.playlist.JsonElementsKt.asStringOrNull((S3.j_2) jsonObjectOrNull.get("status"));
                if (asStringOrNull2 == null) {
                    asStringOrNull2 = "pending";
                }
                java.lang.Long asLongOrNull = app.playlist.JsonElementsKt.asLongOrNull((S3.j_2) jsonObjectOrNull.get("until"));
                // A null "until" becomes 0L. So if asStringOrNull gives null for status and
                // asLongOrNull gives null for until, the pair is ("pending", 0); a reply with
                // status "paid" and no until gives ("paid", 0).
                paymentResult = new h3.g_2(asStringOrNull2, new java.lang.Long(asLongOrNull != null ? asLongOrNull.longValue() : 0L));
            } catch (java.lang.Throwable th) {
                // On a throwable, g.a_2.i receives e and the throwable before it propagates;
                // otherwise e.close() runs after the pair is built.
                try {
                    throw th;
                } finally {
                    g.a_2.i(e, th);
                }
            }
            e.close();
            return paymentResult;
        } catch (java.lang.Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Relança exceções verificadas sem precisar declará-las.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as-is; the declared RuntimeException
        // return exists only so the call site can be written as a throw.
        throw (T) thrown;
    }
}
