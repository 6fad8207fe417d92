/*
 * Coroutine continuation for loginXtream: resuming stores the result, sets label's sign bit to
 * mark re-entry, and calls loginXtream again with null arguments, its saved locals kept in the L$
 * fields.
 */
package app.license;

import n3.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final IptvPanelClient this$0;

    public ConfigContinuation(IptvPanelClient iptvPanelClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginXtream(null, null, null, this);
    }
}
