/*
 * Posts a JSON object with the keys c, mac and exp to url through the owning client and reports
 * whether e.d() held for the reply. h runs l on a fresh copy made by i with the same fields. Any
 * Exception while building or sending the request, or while checking e.d(), yields false instead
 * of propagating; an Error still propagates.
 */
package app.license;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

// Envia o código, o MAC e a validade ao site; devolve se a resposta foi bem-sucedida.
public final class CheckMacRegistered extends n3.i_2 implements u3.e_2 {
    public final app.license.IptvPanelClient this$0;
    public final java.lang.String url;
    public final java.lang.String countryCode;
    public final java.lang.String macAddress;
    public final long expiration;

    public CheckMacRegistered(app.license.IptvPanelClient iptvPanelClient, java.lang.String str, java.lang.String str2, java.lang.String str3, long j, l3.d_2 continuation) {
        super(2, continuation);
        this.this$0 = iptvPanelClient;
        this.url = str;
        this.countryCode = str2;
        this.macAddress = str3;
        this.expiration = j;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        return ((app.license.CheckMacRegistered) i(obj, (l3.d_2) obj2)).l(h3.v_2.a);
    }

    @Override
    public final l3.d_2 i(java.lang.Object obj, l3.d_2 continuation) {
        return new app.license.CheckMacRegistered(this.this$0, this.url, this.countryCode, this.macAddress, this.expiration, continuation);
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
        app.viewmodel.jobs.T0_2.u(obj);
        V3.B_2 e;
        try {
            Map createMapBuilder = new LinkedHashMap<>();
            // Upper-casing uses Locale.ROOT, so the code does not follow the device locale; under
            // a Turkish locale the letter i would otherwise become a dotted capital.
            createMapBuilder.put("c", new S3.q_2(D3.j_2.J0(this.countryCode).toString().toUpperCase(Locale.ROOT), true));
            java.lang.String str = this.macAddress;
            S3.A_2 macElement;
            // A null macAddress is sent as S3.t.INSTANCE rather than being left out, so the key
            // "mac" is present in every request body.
            if (str == null) {
                macElement = S3.t.INSTANCE;
            } else {
                macElement = new S3.q_2(str, true);
            }
            createMapBuilder.put("mac", macElement);
            // The expiration is boxed as a Long and passed with flag false, while the string
            // values for c and mac pass true.
            createMapBuilder.put("exp", new S3.q_2(new java.lang.Long(this.expiration), false));
            D.k_2 n = x3.a_2.n(new S3.w_2(createMapBuilder).toString(), e4.l_2.p("application/json"));
            V3.x_2 httpSession = this.this$0.client;
            D2.b_2 requestBuilder = new D2.b_2();
            requestBuilder.y(this.url);
            requestBuilder.q("POST", n);
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            e = httpSession.a(requestBuilder.f()).e();
        } catch (java.lang.Exception unused) {
            return false;
        }
        // g.a_2.i receives e and the throwable before the throwable moves on, and the outer catch
        // then turns any Exception into false; on success e.close() runs before d is returned.
        try {
            boolean d;
            try {
                d = e.d();
            } catch (java.lang.Throwable th) {
                try {
                    throw th;
                } finally {
                    g.a_2.i(e, th);
                }
            }
            e.close();
            return d;
        } catch (java.lang.Exception unused) {
            return false;
        }
    }
}
