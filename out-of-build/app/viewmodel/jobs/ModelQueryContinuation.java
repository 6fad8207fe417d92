/*
 * Continuation for AppViewModel.removeStaleSources. Its keys, values, iterator and item fields are
 * not touched here; only result and label change in l. l stores the resume value, sets label's top
 * bit and calls removeStaleSources again with null and this object, so the same instance carries
 * state between calls.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ModelQueryContinuation extends n3.c_2 {
    public AppViewModel savedModel;
    public Set keys;
    public Collection values;
    public Iterator iterator;
    public Object item;
    public Object result;
    public int label;
    public final AppViewModel model;

    public ModelQueryContinuation(AppViewModel appViewModel, n3.c_2 continuation) {
        super(continuation);
        this.model = appViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.removeStaleSources(this.model, null, this);
    }
}
