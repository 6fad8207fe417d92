/*
 * Carries AppViewModel.loadCategoryItems across suspensions, keeping the resume value, a
 * ContentSection, a List and the label. Resuming calls loadCategoryItems with this object and a
 * null section argument.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadListContinuation extends ContinuationImpl {
    public Object result;
    public AppViewModel viewModel;
    public ContentSection eventHandler;
    public List items;
    public int label;
    public final AppViewModel model;

    public LoadListContinuation(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks the call as a resume of the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadCategoryItems(null, this);
    }
}
