/*
 * When run, marks the stored index as selected in the shared ListItemState and then asks the view
 * model to play the stored row item. The only case that skips playback is when this item is the
 * current one and a stream is already playing.
 */
package app.ui2;

import app.viewmodel.jobs.RowItem;
import com.calbenor.mobile.AppViewModel;

public final class SelectItemAction extends Lambda implements Action {
    public final int index;

    public final boolean isCurrent;

    public final ListItemState selectionState;

    public final RowItem item;
    public final AppViewModel viewModel;

    public SelectItemAction(int intValue, boolean z, AppViewModel appViewModel, RowItem rowItem, ListItemState listItemState) {
        super(0);
        this.index = intValue;
        this.isCurrent = z;
        this.viewModel = appViewModel;
        this.item = rowItem;
        this.selectionState = listItemState;
    }

    @Override
    public final Object run() {
        final ListItemState lis = this.selectionState;
        lis.setSelectedIndex(this.index);

        final AppViewModel avm = this.viewModel;
        // The current item is only started again when nothing is playing
        if (!this.isCurrent || avm.getPlayingStreamId() == null) {
            avm.playItem(this.item);
        }
        return Unit.INSTANCE;
    }
}
