/*
 * Keeps the state of AppViewModel.checkAccount between suspensions. Besides the result and label,
 * it has slots for two Session values, an Iterator and an XtreamClient, which stay set across each
 * suspension. Resuming calls checkAccount with this object.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.Iterator;

import iptv.Session;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.playlist.XtreamClient;

public final class LoadAccountContinuation extends ContinuationImpl {
    public Object result;
    public AppViewModel eventHandler;
    public Session previousSession;
    public Iterator iterator;
    public Session session;
    public XtreamClient client;
    public int label;
    public final AppViewModel model;

    public LoadAccountContinuation(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.checkAccount(null, this);
    }
}
