/*
 * Carries checkSubscription's state across suspensions in L$0, the String slots L$1 and L$2,
 * result and label. l records the resumed value and sets the sign bit of label with
 * Integer.MIN_VALUE. It then calls checkSubscription again with four null arguments and itself.
 */
package app.license;

// Estado da continuação de IptvPanelClient.checkSubscription.
public final class FetchContinuation extends n3.c_2 {
    public java.lang.Object L$0;
    public java.lang.String L$1;
    public java.lang.String L$2;
    public java.lang.Object result;
    public int label;
    public final app.license.IptvPanelClient this$0;

    public FetchContinuation(app.license.IptvPanelClient iptvPanelClient, n3.c_2 continuation) {
        super(continuation);
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSubscription(null, null, null, null, this);
    }
}
