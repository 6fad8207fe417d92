/*
 * Renders one category entry as a full-width clickable row. It looks up the CategoryItem at the
 * given index in the AppViewModel and decides whether the row is highlighted. It then works out a
 * count to show beside the localized title and emits the title, plus the count when one exists.
 * The constructor captures the view model and two paddings, and e receives a scope, the item
 * index, a composer and a flags integer, returning Unit on every path.
 */
package app.ui2;

import app.viewmodel.jobs.CategoryItem;
import app.viewmodel.jobs.StringResources;
import com.calbenor.mobile.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;
import java.util.Set;

/**
 * The arity passed to super(4) matches the four parameters that e takes.
 */
public final class CategoryItemContent extends Lambda implements u3.g_2 {
    public final AppViewModel viewModel;
    /**
     * startPad is added to the fixed 12 end padding on the left side, while topPad is applied both
     * above and below the row.
     */
    public final float        startPad;
    public final float        topPad;

    public CategoryItemContent(float startPad, float topPad, AppViewModel viewModel) {
        super(4);
        this.viewModel = viewModel;
        this.startPad = startPad;
        this.topPad = topPad;
    }

    @Override
    public final Object e(Object scopeObj, Comparable indexObj, Object composerObj, Object changedObj) {
        int itemIndex = ((Number) indexObj).intValue();
        J.o_2 composer = (J.o_2) composerObj;
        int dirty = ((Number) changedObj).intValue();
        // Bits 0x70 carry the flag for itemIndex; when none is set yet, 32 or 16 is ORed in
        // depending on what composer.d(itemIndex) returns.
        if ((dirty & 0x70) == 0) dirty |= (composer.d(itemIndex) ? 32 : 16);
        // The mask 0x2d1 is compared with 144; for example dirty 16 masks to 16, so the row body
        // runs, and only a result of 144 together with composer.E() returning true takes the
        // composer.R() path and builds nothing.
        if ((dirty & 0x2d1) == 144 && composer.E()) {
            composer.R();
        } else {
            AppViewModel owner = viewModel;
            CategoryItem cat = (CategoryItem) owner.getCategories().get(itemIndex);
            boolean selected = false;
            // The row is highlighted only when its index equals getSelectedIndex() and search is
            // not active, so an active search leaves every row unhighlighted.
            if (itemIndex == owner.getSelectedIndex() && !owner.isSearchActive()) selected = true;
            String id = cat.id;
            J.d0_2 counts = owner.categoryCounts;
            Integer count;
            // special categories take their count from other view model state
            switch (id) {
                case "__fav__":
                    count = ((Set) owner.favorites.getValue()).size();
                    break;
                case "__rec__":
                    count = ((Number) owner.recentCount.getValue()).intValue();
                    break;
                case "__todos__":
                    // The to-dos entry reads the "__total__" key of the shared counts map instead
                    // of a key equal to its own id.
                    count = (Integer) ((Map) counts.getValue()).get("__total__");
                    break;
                default:
                    // Map.get yields null for an id that has no entry, and a null count later
                    // suppresses the count text.
                    count = (Integer) ((Map) counts.getValue()).get(id);
                    break;
            }
            V.i_2 modifier = V.i_2.a;
            V.l_2 fullWidth = androidx.compose.foundation.layout.a_2.d(modifier, 1.0f);
            V.l_2 background = androidx.compose.foundation.a_2.a(fullWidth, selected ? MainScreenKt.brushSecondary : MainScreenKt.brushPrimary);
            // The click handler is a D.t built from the view model, this row's index and the value
            // 1, and the clip uses a shape from A.e_2.a(0).
            V.l_2 clickable = androidx.compose.foundation.a_2.e(ButtonRowPreview.clip(background, A.e_2.a(0)), false, new D.t(owner, itemIndex, 1), 7);
            float endPad = 12;
            // Left padding is startPad plus endPad; for example startPad 16 gives 28 on the left
            // and 12 on the right, with topPad above and below.
            V.l_2 padded = androidx.compose.foundation.layout.a_2.m(clickable, startPad + endPad, topPad, endPad, topPad);
            V.c_2 centerVertically = V.a_2.w;
            composer.W(693286680);
            o0.H_2 rowPolicy = v.N_2.a(v.h_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            J.h0_2 rowLocals = composer.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 rowContent = o0.V_2.h(padded);
            composer.Z();
            if (composer.O) composer.m(nodeFactory);
            else composer.k0();
            J.p_2.Q(composer, rowPolicy, q0.i_2.e);
            J.p_2.Q(composer, rowLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                o1.a_2.o(rowHash, composer, rowHash, setHash);
            }
            o1.a_2.p(0, rowContent, new J.x0_2(composer), composer, 2058660585);
            String title = StringResources.localize(cat.title);
            // The title and the count share this selected-dependent choice, so both switch to
            // colorOnPrimary together on the highlighted row.
            long titleColor = selected ? MainScreenKt.colorOnPrimary : MainScreenKt.colorText;
            long titleSize = android.support.v4.media.session.b_2.c0(13);
            D0.t bold = D0.t.t;
            H.V_2.b(title, o1.a_2.x(1.0f), titleColor,
                titleSize, bold, null, 0L,
                null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120,
                120784);
            composer.W(-1849801069);
            // Only a non-null count adds the second text; a category missing from the counts map
            // shows its title alone.
            if (count != null) {
                String countText = String.valueOf(count);
                long countColor = selected ? MainScreenKt.colorOnPrimary : MainScreenKt.colorText;
                long countSize = android.support.v4.media.session.b_2.c0(12);
                // The count text is offset from the title by a modifier built with 8, and it uses
                // a slightly smaller size (12) than the title (13).
                H.V_2.b(countText, androidx.compose.foundation.layout.a_2.n(modifier, 8, 0.0f, 0.0f, 0.0f, 14), countColor, countSize, bold, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            }
            o1.a_2.u(composer, false, false, true, false);
            composer.r(false);
        }
        return Unit.INSTANCE;
    }
}
