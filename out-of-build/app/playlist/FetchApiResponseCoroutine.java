/*
 * Runs one request against an XtreamClient's /player_api.php address and returns the parsed JSON
 * body. invokeSuspend appends the path to the client's baseUrl and gives the builder the username,
 * password, the optional action and every extra parameter. It then sets a fixed User-Agent and the
 * client's defaultParams on the request, sends it through the client's http object and reads the
 * returned response. A failed status or an unparsable body becomes PlaylistException. invoke and
 * create start a fresh copy that has the same client, action and parameters.
 */
package app.playlist;

import F3.CoroutineScope;
import h3.Unit;
import l3.Continuation;
import m3.CoroutineSingletons;
import n3.SuspendLambda;
import u3.Function2;
import v3.Intrinsics;

import java.util.Map;
import java.util.Set;

public final class FetchApiResponseCoroutine extends SuspendLambda implements Function2 {
    public final String $action;
    public final Map $extraParams;
    public final XtreamClient this$0;

    public FetchApiResponseCoroutine(XtreamClient xtreamClient, String str, Map map, Continuation continuation) {
        super(2, continuation);
        this.this$0 = xtreamClient;
        this.$action = str;
        this.$extraParams = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs it at once with Unit
        // as input.
        return ((FetchApiResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchApiResponseCoroutine(this.this$0, this.$action, this.$extraParams, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            app.viewmodel.jobs.T0_2.u(obj);
            XtreamClient xtreamClient = this.this$0;
            String apiUrl = xtreamClient.baseUrl + "/player_api.php";
            Intrinsics.checkNotNullParameter(apiUrl, "<this>");
            V3.s_2 urlParser = new V3.s_2();
            String string2 = null;
            urlParser.d(null, apiUrl);
            // newBuilder comes from the parsed API address, and all key/value pairs below go to
            // it, not to urlParser.
            V3.s_2 newBuilder = urlParser.b().f();
            newBuilder.a("username", xtreamClient.username);
            newBuilder.a("password", xtreamClient.password);
            String str = this.$action;
            // With a null action no action pair is added, and the extra parameters are still
            // appended.
            if (str != null) {
                newBuilder.a("action", str);
            }
            // Extra pairs follow the credentials and action in the map's iteration order; keys and
            // values are cast to String, so a non-String entry throws ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) this.$extraParams.entrySet()) {
                newBuilder.a((String) entry.getKey(), (String) entry.getValue());
            }
            V3.t url = newBuilder.b();
            D2.b_2 requestBuilder = new D2.b_2();
            requestBuilder.n = url;
            // The User-Agent is set before defaultParams, so a defaultParams entry named
            // User-Agent is applied after it.
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            for (Map.Entry entry2 : (Set<Map.Entry>) xtreamClient.defaultParams.entrySet()) {
                requestBuilder.p((String) entry2.getKey(), (String) entry2.getValue());
            }
            V3.B_2 execute = xtreamClient.http.a(requestBuilder.f()).e();
            S3.j_2 jsonElement;
            try {
                F2.n_2 responseBody = execute.s;
                // A missing body is treated as an empty string, so the status check below still
                // runs.
                if (responseBody != null) {
                    string2 = responseBody.f();
                }
                if (string2 == null) {
                    string2 = "";
                }
                // The status is checked before parsing, so an error response is reported as "HTTP
                // " followed by the response's p value, not as invalid JSON.
                if (!execute.d()) {
                    throw new PlaylistException("HTTP " + execute.p);
                }
                try {
                    // Any parse failure is replaced by PlaylistException with a fixed message, and
                    // the original exception is not attached.
                    jsonElement = JsonElementsKt.json.a(string2);
                } catch (Exception unused) {
                    throw new PlaylistException("Resposta inválida do servidor.", 0);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    g.a_2.i(execute, th);
                }
            }
            execute.close();
            return jsonElement;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable as it is, so callers see the original
            // PlaylistException or other error rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Repassa exceções verificadas sem declará-las na assinatura.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
