/*
 * Coroutine continuation for loginAtServer, whose saved locals across suspensions include an
 * Exception and an Iterator. Resuming stores the result, sets label's sign bit, and re-enters
 * loginAtServer with null arguments, since this object carries the state.
 */
package app.license;

import n3.ContinuationImpl;

import java.util.Iterator;

public final class FailureContinuation extends ContinuationImpl {
    public IptvPanelClient L$0;
    public String L$1;
    public String L$2;
    public Exception L$3;
    public Iterator L$4;
    public int label;
    public Object result;
    public final IptvPanelClient this$0;

    public FailureContinuation(IptvPanelClient iptvPanelClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginAtServer(null, null, null, this);
    }
}
