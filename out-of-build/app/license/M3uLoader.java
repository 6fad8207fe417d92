/*
 * Suspend lambda that checks whether a URL serves an M3U playlist and, if it does, wraps the URL
 * in an M3U Session. It sends a GET with a fixed User-Agent through the IptvPanelClient's client
 * and reads the whole body. It throws PlaylistException when the status is unsuccessful or the
 * text lacks the #EXTM3U header. Checked and unchecked errors alike reach the caller through
 * sneakyThrow.
 */
package app.license;

import app.playlist.M3uParser;
import app.playlist.PlaylistException;
import app.viewmodel.jobs.StringResources;
import F2.ResponseBody;
import F3.CoroutineScope;
import V3.Request;
import V3.Response;
import h3.Unit;
import iptv.Session;
import iptv.SessionType;
import l3.Continuation;
import m3.CoroutineSingletons;
import n3.SuspendLambda;
import u3.Function2;

public final class M3uLoader extends SuspendLambda implements Function2 {
    public final String $url;
    public final IptvPanelClient this$0;

    public M3uLoader(IptvPanelClient iptvPanelClient, String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((M3uLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new M3uLoader(this.this$0, this.$url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            StringResources.throwOnFailure(obj);
            D2.b_2 requestBuilder = new D2.b_2();
            String url = this.$url;
            requestBuilder.url(url);
            requestBuilder.p("User-Agent", "CalbeNor/1.0");
            Request request = requestBuilder.build();
            Response execute = this.this$0.client.newCall(request).execute();
            try {
                ResponseBody responseBody = execute.body;
                // The body is read before the status check, so an error response is still
                // consumed; a missing body counts as empty text and then fails the header test.
                String string = responseBody != null ? responseBody.string() : null;
                if (string == null) {
                    string = "";
                }
                // Both rejections use the same message, so callers cannot tell an HTTP error from
                // a body that is not a playlist.
                if (!execute.isSuccessful()) {
                    throw new PlaylistException("O link não devolveu uma lista M3U válida.", 0);
                }
                D3.g_2 regex = M3uParser.regex;
                // Skip leading whitespace before looking for the M3U header
                int length = string.length();
                int start = 0;
                while (start < length && x3.a_2.isWhitespace(string.charAt(start))) {
                    start++;
                }
                // A body that starts with blank lines and then #EXTM3U is accepted.
                String trimmed = string.subSequence(start, length).toString();
                if (!D3.r_2.startsWith(trimmed, "#EXTM3U", true)) {
                    throw new PlaylistException("O link não devolveu uma lista M3U válida.", 0);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    g.a_2.closeFinally(execute, th);
                }
            }
            // Reached only on success; the failing paths go through the catch above.
            execute.close();
            // Only the URL is kept, and the two credential fields stay empty for this session
            // type.
            return new Session(url, "", "", SessionType.M3U);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
