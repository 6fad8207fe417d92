/*
 * Coroutine that calls savedState.l() once on the captured AppViewModel and then finishes. i makes
 * a copy bound to a new continuation, and h runs that copy's l with h3.v_2.a.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

public final class ModelRefreshCoroutine extends n3.i_2 implements u3.e_2 {
    public final AppViewModel model;

    public ModelRefreshCoroutine(AppViewModel appViewModel, l3.d_2 continuation) {
        super(2, continuation);
        this.model = appViewModel;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // The value returned by l is dropped and h3.v_2.a is returned instead. Since l itself only
        // ever returns h3.v_2.a, callers see the same result either way.
        ModelRefreshCoroutine coroutine = (ModelRefreshCoroutine) i((F3.x_2) coroutineScope, (l3.d_2) continuation);
        h3.v_2 unit = h3.v_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final l3.d_2 i(Object obj, l3.d_2 continuation) {
        return new ModelRefreshCoroutine(this.model, continuation);
    }

    @Override
    public final Object l(Object obj) {
        m3.a_2 suspended = m3.a_2.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        this.model.savedState.l();
        return h3.v_2.a;
    }
}
