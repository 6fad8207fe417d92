/*
 * Orders RowItem rows by whether each normalized title passes D3.r_2.e0 against the last filter
 * from i3.k_2.P. A row maps to 0 when the test passes and to 1 when it fails. The two numbers are
 * then compared by PlayerUiHelpers.compareNullable.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import app.ui2.PlayerUiHelpers;

import java.util.Comparator;
import java.util.List;

public final class RowItemComparator implements Comparator {
    public final AppViewModel model;
    public final List $filters;

    public RowItemComparator(AppViewModel appViewModel, List list) {
        this.model = appViewModel;
        this.$filters = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String title = ((RowItem) obj).title;
        AppViewModel appViewModel = this.model;
        String normalizeSearch = AppViewModel.normalizeSearch(appViewModel, title);
        List filters = this.$filters;
        String last = (String) i3.k_2.P(filters);
        // A null filter becomes the empty string, and false is passed to e0 unchanged for both
        // rows.
        Integer num = !D3.r_2.e0(normalizeSearch, last == null ? "" : last, false) ? 1 : 0;
        String normalizeSearch2 = AppViewModel.normalizeSearch(appViewModel, ((RowItem) obj2).title);
        String last2 = (String) i3.k_2.P(filters);
        return PlayerUiHelpers.compareNullable(num, !D3.r_2.e0(normalizeSearch2, last2 != null ? last2 : "", false) ? 1 : 0);
    }
}
