/*
 * Holds activateCode's state between suspensions. l stores the resumed value in result and sets
 * the sign bit of label. It then re-enters activateCode with both other arguments null, passing
 * itself as the continuation.
 */
package app.license;

// Estado da continuação de IptvPanelClient.activateCode.
public final class CheckContinuation extends n3.c_2 {
    public java.lang.Object L$0;
    public java.lang.Object result;
    public int label;
    public final app.license.IptvPanelClient this$0;

    public CheckContinuation(app.license.IptvPanelClient iptvPanelClient, n3.c_2 continuation) {
        super(continuation);
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activateCode(null, null, this);
    }
}
