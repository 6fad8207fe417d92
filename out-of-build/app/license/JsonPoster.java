/*
 * Suspend lambda that POSTs a JSON body to a URL using the IptvPanelClient's client and yields the
 * response text, or null on any failure. create copies the captured body and URL into a fresh
 * instance for each run, and invoke starts that instance with Unit.
 */
package app.license;

import F2.ResponseBody;
import F3.CoroutineScope;
import V3.OkHttpClient;
import V3.Response;
import app.viewmodel.jobs.StringResources;
import h3.Unit;
import l3.Continuation;
import m3.CoroutineSingletons;
import n3.SuspendLambda;
import u3.Function2;

import java.util.regex.Pattern;

public final class JsonPoster extends SuspendLambda implements Function2 {
    public final String $body;
    public final IptvPanelClient this$0;
    public final String $url;

    public JsonPoster(IptvPanelClient iptvPanelClient, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$body = str;
        this.this$0 = iptvPanelClient;
        this.$url = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JsonPoster) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JsonPoster(this.this$0, this.$body, this.$url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Response execute;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before any request is made.
        StringResources.throwOnFailure(obj);
        try {
            String body = this.$body;
            Pattern pattern = V3.v_2.c;
            D.k_2 requestBody = x3.a_2.create(body, e4.l_2.p("application/json"));
            OkHttpClient client = this.this$0.client;
            D2.b_2 requestBuilder = new D2.b_2();
            requestBuilder.url(this.$url);
            requestBuilder.method("POST", requestBody);
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            // Any exception while building or executing the request, such as a malformed URL or a
            // network error, becomes a null result.
            execute = client.newCall(requestBuilder.build()).execute();
        } catch (Exception unused) {
            return null;
        }
        String string;
        try {
            // A non-2xx response, or one with no body, yields null.
            if (execute.isSuccessful()) {
                ResponseBody responseBody = execute.body;
                string = responseBody != null ? responseBody.string() : null;
            } else {
                string = null;
            }
        } catch (Throwable th) {
            try {
                // After closeFinally runs with the error, the rethrow is caught here, so a failed
                // body read also gives null.
                g.a_2.closeFinally(execute, th);
                throw th;
            } catch (Exception unused2) {
                return null;
            }
        }
        try {
            // A failure while closing discards the text already read and returns null.
            execute.close();
            return string;
        } catch (Exception unused3) {
            return null;
        }
    }
}
