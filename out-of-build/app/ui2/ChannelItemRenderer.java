/*
 * Renders one row of a lazy list by taking the element at the given index from the stored list and
 * drawing it with one of two composables. The mode fixed at construction picks the composable.
 * Mode 0 treats the list as episodes and draws them with ScreenUtils.EpisodeItem. Every other mode
 * treats the list as RowItem entries and shows them with MainScreenKt.guideItemCard. Both branches
 * use the same test on the composer's changed flags, so a row is recomposed only when those flags
 * or the composer call for it.
 */
package app.ui2;

import app.viewmodel.jobs.RowItem;
import app.viewmodel.jobs.ScreenUtils;
import com.calbenor.mobile.AppViewModel;

import java.util.List;

public final class ChannelItemRenderer extends Lambda implements FunctionN {
    /**
     * 0 selects the episode branch; any other value selects the guide card branch.
     */
    public final int mode;
    /**
     * The element type must match the mode: Episode for mode 0 and RowItem otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final List channels;

    public final AppViewModel viewModel;

    public ChannelItemRenderer(List list, AppViewModel appViewModel, int i) {
        super(4);
        this.mode = i;
        this.channels = list;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                ListItemScope listItemScope = (ListItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // When the scope's bits (mask 14) are empty, the composer is asked and 4 (changed)
                // or 2 (same) is ORed in; the index's bits (mask 112) get 32 or 16 the same way.
                if ((changed & 14) == 0) {
                    flags = (composer.changed(listItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (composer.changed(intValue) ? 32 : 16) : flags) & 731) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Episode episode = (Episode) this.channels.get(intValue);
                    composer.startReplaceableGroup(-2145307764);
                    // True only for the first row, index 0, and passed to EpisodeItem as a flag.
                    boolean z = intValue == 0;
                    ScreenUtils.EpisodeItem(this.viewModel, episode, z, composer, 72);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ListItemScope listItemScope = (ListItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 14) == 0) {
                    flags = (composer.changed(listItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((((changed & 112) == 0 ? flags | (composer.changed(intValue) ? 32 : 16) : flags) & 731) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RowItem rowItem = (RowItem) this.channels.get(intValue);
                    composer.startReplaceableGroup(560461107);
                    AppViewModel appViewModel = this.viewModel;
                    // Each recomposition builds a new ItemActionLambda for this row from the view
                    // model and the row item.
                    MainScreenKt.guideItemCard(rowItem, appViewModel, new ItemActionLambda(appViewModel, rowItem, 2), composer, 456);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
