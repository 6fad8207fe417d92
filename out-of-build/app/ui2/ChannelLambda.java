/*
 * Replays one of two row composables for a channel when the runtime invokes it with a composer. It
 * holds the view model and the row item, and mode picks which PinDialogHelper function receives
 * them. The second invoke argument is ignored.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

import app.viewmodel.jobs.RowItem;
import kt.Unit;
import ktfunctions.Function2;
import ktinternal.Lambda;
import runtime.ComposerHandle;
import runtime.ComposerUtils;

public final class ChannelLambda extends Lambda implements Function2 {
    public final int mode;
    public final AppViewModel viewModel;
    public final RowItem channel;

    public ChannelLambda(AppViewModel viewModel, RowItem channel, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        ComposerHandle composer = (ComposerHandle) composerObject;
        // Mode 0 selects channelItem, and any other value (not just 1) falls through to
        // channelItemSelected. Both paths pass the fixed flag 73 through updateChangedFlags.
        switch (mode) {
            case 0: {
                int updatedFlags = ComposerUtils.updateChangedFlags(73);
                PinDialogHelper.channelItem(this.viewModel, this.channel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = ComposerUtils.updateChangedFlags(73);
                PinDialogHelper.channelItemSelected(this.viewModel, this.channel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
