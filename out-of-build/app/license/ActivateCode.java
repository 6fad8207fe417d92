/*
 * Sends an activation code to a panel server and turns its JSON reply into a Resolved holding
 * server, username and password. i builds a fresh instance with the same client, server and code
 * and the given continuation, h runs l on that instance, and l either returns the Resolved or
 * throws; it never returns the COROUTINE_SUSPENDED value. A PlaylistException carries the message
 * meant for the user, and every other throwable leaves through rethrow unchanged.
 */
package app.license;

import app.playlist.JsonElementsKt;
import app.playlist.PlaylistException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Troca um código de ativação pelas credenciais Xtream, com um GET em /api/activate.
 */
public final class ActivateCode extends n3.i_2 implements u3.e_2 {

  public final String server;

  public final String code;

  public final IptvPanelClient client;

  public ActivateCode(IptvPanelClient iptvPanelClient, String server, String code, l3.d_2 continuation) {
    super(2, continuation);
    this.server = server;
    this.code = code;
    this.client = iptvPanelClient;
  }

  @Override
  public final l3.d_2 i(Object value, l3.d_2 completion) {
    return new ActivateCode(client, server, code, completion);
  }

  @Override
  public final Object h(Object coroutineScope, Object continuation) {
    return ((ActivateCode) i((F3.x_2) coroutineScope, (l3.d_2) continuation)).l(h3.v_2.a);
  }

  @Override
  public final Object l(Object result) {
    try {
      m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
      app.viewmodel.jobs.T0_2.u(result);
      char[] trimChars = {'/'};
      String server = this.server;
      // The endpoint is built from this.server passed through D3.j_2.K0 with '/'. The local server
      // variable still holds the unmodified this.server for the result.
      String url = D3.j_2.K0(server, trimChars) + "/api/activate";

      v3.j_2.e(url, "<this>");
      V3.s_2 builder = new V3.s_2();
      S3.w_2 asJsonPrimitiveOrNull = null;
      builder.d(null, url);
      V3.s_2 httpUrlBuilderAddQueryParameter = builder.b().f();
      httpUrlBuilderAddQueryParameter.a("code", this.code);
      V3.t requestUrl = httpUrlBuilderAddQueryParameter.b();
      Map tags = new LinkedHashMap<>();
      H1.c_2 headersBuilder = new H1.c_2(3);
      headersBuilder.z("User-Agent", "CalbeNor/1.0");
      V3.r_2 headers = headersBuilder.l();
      byte[] emptyBytes = W3.b_2.a;
      Map immutableTags;
      // Nothing is ever put into tags, so this branch always takes i3.t.m rather than an
      // unmodifiable copy.
      if (tags.isEmpty()) {
        immutableTags = i3.t.m;
      } else {
        immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
      }

      V3.z_2 request = new V3.z_2(requestUrl, "GET", headers, null, immutableTags);
      V3.B_2 responseExecute = this.client.client.a(request).e();
      Resolved resolved;
      try {
        F2.n_2 responseBody = responseExecute.s;
        String string;
        if (responseBody != null) {
          string = responseBody.f();
        } else {
          string = null;
        }
        try {
          // A missing body is read as empty text. Any exception raised while turning the text into
          // a value is swallowed, so bad input reaches the null check below instead of escaping.
          String text = string == null ? "" : string;
          asJsonPrimitiveOrNull = JsonElementsKt.asJsonPrimitiveOrNull(JsonElementsKt.json.a(text));
        } catch (Exception ignored) {
        }

        // The message depends only on whether p is 404: that case says the server does not accept
        // code login, and any other value says it did not answer as a panel.
        if (asJsonPrimitiveOrNull == null) {
          throw new PlaylistException(responseExecute.p == 404
                  ? "Este servidor não aceita login por código. Use a aba Xtream."
                  : "Este servidor não respondeu como um painel.", 0);
        }

        boolean successful = responseExecute.d();
        String str2 = "Código de ativação inválido.";
        // When d() is false, the reply's error string becomes the message. If asStringOrNull gives
        // null for it, the fixed invalid-code text is used.
        if (!successful) {
          String error;
          throw new PlaylistException(
                  (error = JsonElementsKt.asStringOrNull((S3.j_2) asJsonPrimitiveOrNull.get("error"))) != null ? error : str2,
                  0);
        }

        String urlServer = JsonElementsKt.asStringOrNull((S3.j_2) asJsonPrimitiveOrNull.get("server"));
        // A server field in the reply replaces the unmodified this.server in the result; without
        // one, the original value is kept.
        if (urlServer != null) {
          server = urlServer;
        }
        String username = JsonElementsKt.asStringOrNull((S3.j_2) asJsonPrimitiveOrNull.get("username"));
        String password = JsonElementsKt.asStringOrNull((S3.j_2) asJsonPrimitiveOrNull.get("password"));

        // Both username and password must be present. Either one missing counts as an invalid
        // code, even after d() returned true.
        if (username == null || password == null) {
          throw new PlaylistException("Código de ativação inválido.", 0);
        }
        resolved = new Resolved(server, username, password);
      } catch (Throwable th) {
        try {
          throw th;
        } finally {
          g.a_2.i(responseExecute, th);
        }
      }
      responseExecute.close();
      return resolved;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
