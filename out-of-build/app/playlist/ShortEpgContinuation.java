/*
 * Carries the suspended state of XtreamClient.getShortEpg, including a saved String in L$1, and
 * re-enters getShortEpg with itself when resumed.
 */
package app.playlist;

import n3.ContinuationImpl;

public final class ShortEpgContinuation extends ContinuationImpl {
    public XtreamClient L$0;
    public String L$1;
    public Object result;
    public int label;
    public final XtreamClient this$0;

    public ShortEpgContinuation(XtreamClient xtreamClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = xtreamClient;
    }

    // Retoma getShortEpg a partir do ponto de suspensão.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming passes null and 0 as the first two arguments together with this continuation.
        return this.this$0.getShortEpg(null, 0, this);
    }
}
