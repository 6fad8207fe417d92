/*
 * Continuation for AppViewModel.fetchAccountPayload that holds the saved model, a query and the
 * last resume value. l stores that value, sets label's top bit and calls fetchAccountPayload again
 * with null and this object.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

public final class ViewModelContinuation extends n3.c_2 {
    public AppViewModel savedModel;
    public String query;
    public Object result;
    public int label;
    public final AppViewModel model;

    public ViewModelContinuation(AppViewModel appViewModel, n3.c_2 continuation) {
        super(continuation);
        this.model = appViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchAccountPayload(null, this);
    }
}
