/*
 * Downloads the text at a URL and passes it to M3uParser.parse, returning the resulting list.
 * invokeSuspend builds a request for $url with a fixed User-Agent and sends it through the V3.x_2
 * object held in the owner's n_3 field. It reads the body as text and rejects a failed status with
 * PlaylistException before any parsing. create and invoke start a fresh copy for the same URL and
 * owner.
 */
package app.playlist;

import F3.CoroutineScope;
import androidx.lifecycle.Q_2;
import h3.Unit;
import l3.Continuation;
import m3.CoroutineSingletons;
import n3.SuspendLambda;
import u3.Function2;

import java.util.ArrayList;

public final class PlaylistFetchCoroutine extends SuspendLambda implements Function2 {
    public final String $url;
    public final Q_2 this$0;

    public PlaylistFetchCoroutine(String str, Q_2 owner, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.this$0 = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistFetchCoroutine(this.$url, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            app.viewmodel.jobs.T0_2.u(obj);
            D2.b_2 requestBuilder = new D2.b_2();
            // The URL is used as given, and no headers are added besides the User-Agent.
            requestBuilder.y(this.$url);
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            // The client is read from the owner's n_3 field and cast to V3.x_2, so any other type
            // there fails with ClassCastException.
            V3.B_2 execute = ((V3.x_2) this.this$0.n_3).a(requestBuilder.f()).e();
            ArrayList parse;
            try {
                F2.n_2 responseBody = execute.s;
                String string2 = responseBody != null ? responseBody.f() : null;
                // A missing body becomes an empty string, so the status check still runs.
                if (string2 == null) {
                    string2 = "";
                }
                // The status is checked first, so an error response is rejected even when its body
                // holds entries; the message includes the response's p value.
                if (!execute.d()) {
                    throw new PlaylistException("Não foi possível baixar a lista (HTTP " + execute.p + ").");
                }
                parse = M3uParser.parse(string2);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    g.a_2.i(execute, th);
                }
            }
            execute.close();
            return parse;
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Repassa exceções verificadas sem declará-las na assinatura.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
