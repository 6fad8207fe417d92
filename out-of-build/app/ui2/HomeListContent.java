/*
 * Supplies the body of a LazyColumn for the home list, taking the LazyListScope as its single
 * argument. It passes the view model's category count, a ViewModelCallbackLambda and a
 * CategoryItemContent carrying both paddings to one list-building call. Then, depending on the
 * current section's hidden categories and the adult filter, it adds an AdultToggleItem under the
 * fixed key "__adult__".
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

import java.util.Collection;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeListContent extends Lambda implements Function1 {
    public final AppViewModel viewModel;
    public final float horizontalPadding;
    public final float verticalPadding;

    public HomeListContent(float horizontalPadding, float verticalPadding, AppViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        AppViewModel appViewModel = this.viewModel;
        int size = appViewModel.getCategories().size();
        ViewModelCallbackLambda viewModelCallbackLambda = new ViewModelCallbackLambda(appViewModel, 2);
        float f = this.horizontalPadding;
        float f2 = this.verticalPadding;
        // f and f2 go to both the category rows and the adult item, so the two share the same
        // padding.
        CategoryItemContent categoryItemContent = new CategoryItemContent(f, f2, appViewModel);
        o1.a_2.h(lazyListScope, size, viewModelCallbackLambda, new R.a_2(categoryItemContent, true, 1543001871), 4);
        // A section with no entry in hiddenCategories counts as hiding nothing: the null lookup
        // falls back to EmptySet, so isEmpty becomes true.
        Set set = (Set) appViewModel.hiddenCategories.get(appViewModel.getSection());
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        boolean isEmpty = ((Collection) set).isEmpty();
        // The adult entry shows when this section hides something or the filter is on
        if (!isEmpty || appViewModel.isAdultFilterOn()) {
            AdultToggleItem adultToggleItem = new AdultToggleItem(f, f2, appViewModel);
            o1.a_2.g(lazyListScope, "__adult__", new R.a_2(adultToggleItem, true, -1720698591));
        }
        return Unit.INSTANCE;
    }
}
