/*
 * Block that calls AppViewModel.prefetchEpisodes for a stored query. h builds a fresh instance
 * through i bound to the given continuation and then runs l on it with unit. l passes its argument
 * to StringResources.throwOnFailure before making that single prefetch call, and returns unit
 * without any other step.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import app.viewmodel.jobs.StringResources;

public final class SearchSubmitSuspend extends n3.i_2 implements u3.e_2 {
    public final AppViewModel viewModel;
    public final String query;

    public SearchSubmitSuspend(AppViewModel appViewModel, String str, l3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.query = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SearchSubmitSuspend searchSubmitSuspend = (SearchSubmitSuspend) i((F3.x_2) obj, (l3.d_2) obj2);
        h3.v_2 unit = h3.v_2.a;
        searchSubmitSuspend.l(unit);
        return unit;
    }

    @Override
    public final l3.d_2 i(Object obj, l3.d_2 continuation) {
        return new SearchSubmitSuspend(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object l(Object obj) {
        m3.a_2 coroutineSingletons = m3.a_2.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        this.viewModel.prefetchEpisodes(this.query);
        return h3.v_2.a;
    }
}
