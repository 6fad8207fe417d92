/*
 * Captures every argument of PinDialogHelper.pinDialog so that the call can be replayed later.
 * invoke takes the composer as its first argument and ignores the second. It forwards the stored
 * view model, title, subtitle, label, weight and content unchanged.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

import kt.Unit;
import ktfunctions.Function2;
import ktinternal.Lambda;
import runtime.ComposerHandle;
import runtime.ComposerUtils;
import runtimeinternal.ContentLambda;

public final class PlayerContentLambda extends Lambda implements Function2 {
    public final ContentLambda content;
    public final AppViewModel viewModel;
    /**
     * Holds the flags from the original call. invoke sets bit 0 on a copy before passing it
     * through updateChangedFlags; the stored field itself never changes.
     */
    public final int changed;
    public final String subtitle;
    public final String title;
    public final float weight;
    public final String label;

    public PlayerContentLambda(AppViewModel viewModel, String title, String subtitle, String label, float weight, ContentLambda content, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.weight = weight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerHandle composer = (ComposerHandle) composerObject;
        int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentLambda content = this.content;
        AppViewModel viewModel = this.viewModel;
        String subtitle = this.subtitle;
        String label = this.label;
        PinDialogHelper.pinDialog(viewModel, this.title, subtitle, label, this.weight, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
