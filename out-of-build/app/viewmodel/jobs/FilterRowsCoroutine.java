/*
 * Filters a list of RowItem rows by a list of search filters and returns the kept rows after
 * ordering. The constructor captures the rows, the AppViewModel and the filters. i makes a copy
 * bound to a new continuation, h runs that copy's l with h3.v_2.a, and l does all the work in one
 * pass without suspending. The kept list goes, with a RowItemComparator over the same view model
 * and filters, to i3.k_2.Y, and that result together with 500 goes to i3.k_2.Z.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterRowsCoroutine extends n3.i_2 implements u3.e_2 {
    public final List $rows;
    public final AppViewModel model;
    public final List $filters;

    public FilterRowsCoroutine(List list, AppViewModel appViewModel, List list2, l3.d_2 continuation) {
        super(2, continuation);
        this.$rows = list;
        this.model = appViewModel;
        this.$filters = list2;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((FilterRowsCoroutine) i((F3.x_2) coroutineScope, (l3.d_2) continuation)).l(h3.v_2.a);
    }

    @Override
    public final l3.d_2 i(Object obj, l3.d_2 continuation) {
        AppViewModel appViewModel = this.model;
        List list = this.$filters;
        return new FilterRowsCoroutine(this.$rows, appViewModel, list, continuation);
    }

    @Override
    public final Object l(Object obj) {
        m3.a_2 suspended = m3.a_2.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        Iterator it = this.$rows.iterator();
        // keeps rows whose title contains every filter, with or without spaces
        rows: while (true) {
            boolean hasNext = it.hasNext();
            List list = this.$filters;
            AppViewModel appViewModel = this.model;
            if (!hasNext) {
                // The comparator is built from the same view model and filters the loop used, so
                // ordering looks at the same search terms.
                return i3.k_2.Z(500, i3.k_2.Y(arrayList, new RowItemComparator(appViewModel, list)));
            }
            Object next = it.next();
            String normalizeSearch = AppViewModel.normalizeSearch(appViewModel, ((RowItem) next).title);
            String compact = D3.r_2.c0(normalizeSearch, " ", "");
            // With an empty filter list the check is skipped, so every row is added.
            if (list == null || !list.isEmpty()) {
                for (String filter : (List<String>) list) {
                    // A single filter that D3.j_2.g0 rejects for both the normalized and the
                    // compact title drops the row and moves on to the next one.
                    if (!D3.j_2.g0(normalizeSearch, filter) && !D3.j_2.g0(compact, filter)) {
                        continue rows;
                    }
                }
            }
            arrayList.add(next);
        }
    }
}
