/*
 * Posts a JSON body with action "pix" and the device mac to this.url and turns the JSON reply into
 * a PixOrder. i, h and l work together as in ActivateCode, and l either returns the order or
 * throws. A reply that cannot be read raises IOException, a reply without the required fields
 * raises PlaylistException, and any other throwable passes through rethrow.
 */
package app.license;

import app.playlist.JsonElementsKt;
import app.playlist.PlaylistException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PixRequest extends n3.i_2 implements u3.e_2 {

  public final String mac;
  public final String url;
  public final IptvPanelClient client;

  public PixRequest(IptvPanelClient iptvPanelClient, String url, String mac, l3.d_2 continuation) {
    super(2, continuation);
    this.url    = url;
    this.mac    = mac;
    this.client = iptvPanelClient;
  }

  @Override
  public final l3.d_2 i(Object value, l3.d_2 continuation) {
    return new PixRequest(client, this.url, this.mac, continuation);
  }

  @Override
  public final Object h(Object coroutineScope, Object continuation) {
    return ((PixRequest) i((F3.x_2) coroutineScope, (l3.d_2) continuation)).l(h3.v_2.a);
  }

  @Override
  public final Object l(Object result) {
    try {
      m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
      app.viewmodel.jobs.T0_2.u(result);
      Map linkedHashMap = new LinkedHashMap<>();
      int jsonInit = S3.k_2.a;
      linkedHashMap.put("action", new S3.q_2("pix", true));
      int jsonInit2 = S3.k_2.a;
      String mac = this.mac;
      S3.A_2 jsonNull;
      // A null mac is stored as S3.t.INSTANCE rather than left out, so the body always carries
      // both the action and mac keys.
      if (mac == null) {
        jsonNull = S3.t.INSTANCE;
      } else {
        jsonNull = new S3.q_2(mac, true);
      }
      v3.j_2.e(jsonNull, "element");
      linkedHashMap.put("mac", jsonNull);
      String string = new S3.w_2(linkedHashMap).toString();
      Pattern pattern = V3.v_2.c;
      D.k_2 jsonRequestBody = x3.a_2.n(string, e4.l_2.p("application/json"));
      V3.x_2 httpClient = this.client.client;
      D2.b_2 builder = new D2.b_2();
      builder.y(this.url);
      // The request is a POST of that JSON text, with the content type given as "application/json"
      // and the same User-Agent that ActivateCode sends.
      builder.q("POST", jsonRequestBody);
      builder.p("User-Agent", "CalbeNor/1.0");
      V3.B_2 responseExecute = httpClient.a(builder.f()).e();
      PixOrder order;
      try {
        S3.w_2 jsonObject = null;
        try {
          S3.c_2 json = JsonElementsKt.json;
          F2.n_2 responseBody = responseExecute.s;
          String string2;
          if (responseBody != null) {
            string2 = responseBody.f();
          } else {
            string2 = null;
          }
          // A missing body is read as empty text. Any exception raised while converting it is
          // swallowed, so the null check below handles every unreadable reply.
          jsonObject = JsonElementsKt.asJsonObjectOrNull(json.a(string2 == null ? "" : string2));
        } catch (Exception ignored) {
        }

        // When the reply yields no JSON object, an IOException is thrown with p in its text
        // instead of a PlaylistException.
        if (jsonObject == null) {
          throw new IOException("resposta inválida do site (" + responseExecute.p + ")");
        }

        String stringOrNull = JsonElementsKt.asStringOrNull((S3.j_2) jsonObject.get("pix"));
        String stringOrNull2 = JsonElementsKt.asStringOrNull((S3.j_2) jsonObject.get("secret"));

        // pix and secret are both required. If either is missing, or d() is false, the reply's
        // error string becomes the message, with a fixed text used when asStringOrNull gives null.
        if (!responseExecute.d() || stringOrNull == null || stringOrNull2 == null) {
          String stringOrNull3 = JsonElementsKt.asStringOrNull((S3.j_2) jsonObject.get("error"));
          throw new PlaylistException(stringOrNull3 == null ? "Não foi possível gerar o Pix agora." : stringOrNull3, 0);
        }

        Long lAsLongOrNull = JsonElementsKt.asLongOrNull((S3.j_2) jsonObject.get("id"));
        // Optional fields fall back to defaults instead of failing: a missing id gives 0, an
        // amount that parsePrice returns null for gives 0.0, and a missing until_after gives 0.
        long jLongValue = lAsLongOrNull != null ? lAsLongOrNull.longValue() : 0L;

        Double dParsePrice = IptvPanelClient.parsePrice((S3.j_2) jsonObject.get("amount"));
        double dDoubleValue = dParsePrice != null ? dParsePrice.doubleValue() : 0.0d;

        Long lAsLongOrNull2 = JsonElementsKt.asLongOrNull((S3.j_2) jsonObject.get("until_after"));
        // PixOrder takes secret before pix, the reverse of the order in which they were read
        // above.
        order = new PixOrder(jLongValue, stringOrNull2, stringOrNull, dDoubleValue, lAsLongOrNull2 != null ? lAsLongOrNull2.longValue() : 0L);
      } catch (Throwable th) {
        try {
          throw th;
        } finally {
          g.a_2.i(responseExecute, th);
        }
      }
      responseExecute.close();
      return order;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
