/*
 * Stores the state of AppViewModel.refreshSession across suspensions: two AppViewModel slots, a
 * ContentSection, an Iterator and the label. It resumes by calling refreshSession with itself.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionLoadContinuation extends ContinuationImpl {
    public Object result;
    public AppViewModel _service;
    public AppViewModel eventHandler;
    public ContentSection section;
    public Iterator iterator;
    public int label;
    public final AppViewModel model;

    public SessionLoadContinuation(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged label tells refreshSession to continue from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.model.refreshSession(this);
    }
}
