/*
 * Continuation for AppViewModel.openSource that holds the saved model, an argument and the last
 * resume value across suspension. l stores the resume value, sets the top bit of label and calls
 * openSource again with null and this object.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

public final class ModelContinuation2 extends n3.c_2 {
    public AppViewModel savedModel;
    public Object arg;
    public Object result;
    public int label;
    public final AppViewModel model;

    public ModelContinuation2(AppViewModel appViewModel, n3.c_2 continuation) {
        super(continuation);
        this.model = appViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.openSource(this.model, null, this);
    }
}
