/*
 * Carries the suspended state of XtreamClient.getLiveStreams and, when resumed, records the
 * delivered value and passes itself back to getLiveStreams.
 */
package app.playlist;

import n3.ContinuationImpl;

public final class LiveStreamsContinuation extends ContinuationImpl {
    public XtreamClient L$0;
    public Object result;
    public int label;
    public final XtreamClient this$0;

    public LiveStreamsContinuation(XtreamClient xtreamClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = xtreamClient;
    }

    // Retoma getLiveStreams a partir do ponto de suspensão.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming passes null as the first argument together with this continuation.
        return this.this$0.getLiveStreams(null, this);
    }
}
