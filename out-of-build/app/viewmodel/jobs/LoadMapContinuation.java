/*
 * Holds the state that AppViewModel.fetchCounts keeps across suspensions, including a
 * ContentSection, an XtreamClient and a LinkedHashMap named counts. On resume it re-enters
 * fetchCounts with itself.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.playlist.XtreamClient;

public final class LoadMapContinuation extends ContinuationImpl {
    public Object result;
    public Object eventHandler;
    public ContentSection section;
    public XtreamClient client;
    /**
     * counts is a LinkedHashMap, so its entries keep insertion order while the state is parked.
     */
    public LinkedHashMap counts;
    public int label;
    public final AppViewModel model;

    public LoadMapContinuation(AppViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchCounts(null, this);
    }
}
