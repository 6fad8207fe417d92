/*
 * Wraps one call to PlayerControls.ControlButton so it can be invoked later with a Composer. The
 * constructor stores the icon, text, modifier, height, click handler, changed flags and defaults
 * mask, and invoke passes them on unchanged apart from the changed flags.
 */
package app.ui2;

import functions.Function0;
import functions.Function2;
import kotlincore.Unit;
import kotlininternal.Lambda;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier;
import vector.ImageVector;

public final class ChannelItemContent extends Lambda implements Function2 {
    public final ImageVector $icon;
    public final String $text;
    public final Modifier $modifier;
    public final float $height;
    public final Function0 $onClick;
    /**
     * Changed-flag mask from the caller. It is not passed on as is: invoke ORs it with 1 and runs
     * it through updateChangedFlags first.
     */
    public final int $$changed;
    public final int $$default;

    public ChannelItemContent(ImageVector icon, String text, Modifier modifier, float height, Function0 onClick, int changed, int defaults) {
        super(2);
        this.$icon = icon;
        this.$text = text;
        this.$modifier = modifier;
        this.$height = height;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags sees the value. For example,
        // a stored mask of 4 goes in as 5, and a stored 5 stays 5.
        int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        ImageVector icon = this.$icon;
        String text = this.$text;
        Modifier modifier = this.$modifier;
        int defaults = this.$$default;
        PlayerControls.ControlButton(icon, text, modifier, this.$height, this.$onClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
