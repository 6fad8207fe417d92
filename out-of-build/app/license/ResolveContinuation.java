/*
 * Saves tryCredentials's state across suspensions: the client in L$0, two Strings in L$1 and L$2
 * and an Iterator in L$3, plus result and label. l stores the resumed value and ORs
 * Integer.MIN_VALUE into label. It then re-enters tryCredentials with three null arguments and
 * itself.
 */
package app.license;

import java.util.Iterator;

// Estado da continuação de IptvPanelClient.tryCredentials.
public final class ResolveContinuation extends n3.c_2 {
    public app.license.IptvPanelClient L$0;
    public java.lang.String L$1;
    public java.lang.String L$2;
    public Iterator L$3;
    public java.lang.Object result;
    public int label;
    public final app.license.IptvPanelClient this$0;

    public ResolveContinuation(app.license.IptvPanelClient iptvPanelClient, n3.c_2 continuation) {
        super(continuation);
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryCredentials(null, null, null, this);
    }
}
