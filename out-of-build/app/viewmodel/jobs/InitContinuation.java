/*
 * Stores the resume value and progress label of AppViewModel.checkDeviceConnection. Whenever the
 * suspended call resumes, it re-enters that method with itself.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public Object result;
    public AppViewModel eventHandler;
    public int label;
    public final AppViewModel model;

    public InitContinuation(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the lower label bits, which hold the saved step, while
        // marking the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.checkDeviceConnection(this.model, this);
    }
}
