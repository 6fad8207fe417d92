/*
 * Parks the state of AppViewModel.selectCategory between suspensions: a CategoryItem, a current
 * and a previous ContentSection, and a pending value. On resume it calls selectCategory with 0 and
 * itself, and the flagged label lets the method tell this from a fresh call.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public Object result;
    public AppViewModel viewModel;
    public CategoryItem eventHandler;
    public ContentSection section;
    public ContentSection previousSection;
    public Object pending;
    public int label;
    public final AppViewModel model;

    public LoadSessionContinuation(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.selectCategory(0, this);
    }
}
