/*
 * Coroutine continuation for connectWithUrl, holding the client, one object and an Iterator across
 * suspensions.
 */
package app.license;

import n3.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public IptvPanelClient L$0;
    public Object L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final IptvPanelClient this$0;

    public IteratorContinuation(IptvPanelClient iptvPanelClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a first call into connectWithUrl.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectWithUrl(null, this);
    }
}
