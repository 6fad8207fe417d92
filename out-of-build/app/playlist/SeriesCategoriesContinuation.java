/*
 * Carries the suspended state of XtreamClient.getSeriesCategories and, when resumed, stores the
 * delivered value and calls getSeriesCategories again with itself.
 */
package app.playlist;

import n3.ContinuationImpl;

public final class SeriesCategoriesContinuation extends ContinuationImpl {
    public XtreamClient L$0;
    public Object result;
    public int label;
    /**
     * Client whose getSeriesCategories is re-entered; set once at construction.
     */
    public final XtreamClient this$0;

    public SeriesCategoriesContinuation(XtreamClient xtreamClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = xtreamClient;
    }

    // Retoma getSeriesCategories a partir do ponto de suspensão.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSeriesCategories(this);
    }
}
