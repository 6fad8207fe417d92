/*
 * Keeps the resume value, label and a SavedSession slot of AppViewModel.refreshSourceItems across
 * suspensions. Whenever it resumes, it calls refreshSourceItems with itself.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation2 extends ContinuationImpl {
    public Object result;
    public AppViewModel viewModel;
    public SavedSession eventHandler;
    public int label;
    public final AppViewModel model;

    public LoadSessionContinuation2(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Without the sign bit, the method could not tell this resume apart from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.model.refreshSourceItems(null, this);
    }
}
