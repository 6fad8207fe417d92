/*
 * Saves the progress of AppViewModel.loadSection: the resume value, a ContentSection slot and the
 * label. On resume it re-enters loadSection with itself.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadKeyContinuation extends ContinuationImpl {
    public Object result;
    public AppViewModel viewModel;
    public ContentSection eventHandler;
    public int label;
    public final AppViewModel model;

    public LoadKeyContinuation(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the step number in the lower bits survives and loadSection
        // picks up where it stopped.
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.loadSection(this.model, null, this);
    }
}
