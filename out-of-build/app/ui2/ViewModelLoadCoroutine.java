/*
 * Runs a coroutine body that asks the view model to prefetch episodes for one key. i builds a
 * fresh copy bound to the given continuation, and h builds one and runs its l with unit. l passes
 * its argument to StringResources.u, then calls prefetchEpisodes with the stored key and returns
 * unit.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;
import com.calbenor.mobile.AppViewModel;

public final class ViewModelLoadCoroutine extends n3.i_2 implements u3.e_2 {
    public final AppViewModel viewModel;
    public final String key;

    public ViewModelLoadCoroutine(AppViewModel appViewModel, String str, l3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.key = str;
    }

    @Override
    public final l3.d_2 i(Object obj, l3.d_2 continuation) {
        return new ViewModelLoadCoroutine(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ViewModelLoadCoroutine coroutine = (ViewModelLoadCoroutine) i((F3.x_2) obj, (l3.d_2) obj2);
        h3.v_2 unit = h3.v_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
        StringResources.u(obj);
        this.viewModel.prefetchEpisodes(this.key);
        return h3.v_2.a;
    }
}
