/*
 * Saves connectHosts's state across suspensions: a u3.e_2 in L$0, an Exception in L$1 and an
 * Iterator in L$2, plus result and label. l stores the resumed value and sets the sign bit of
 * label. It then calls connectHosts again with two null arguments and itself.
 */
package app.license;

import java.util.Iterator;

// Estado da continuação de IptvPanelClient.connectHosts.
public final class ListIterationContinuation extends n3.c_2 {
    public u3.e_2 L$0;
    public java.lang.Exception L$1;
    public Iterator L$2;
    public java.lang.Object result;
    public int label;
    public final app.license.IptvPanelClient this$0;

    public ListIterationContinuation(app.license.IptvPanelClient iptvPanelClient, n3.c_2 continuation) {
        super(continuation);
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectHosts(null, null, this);
    }
}
