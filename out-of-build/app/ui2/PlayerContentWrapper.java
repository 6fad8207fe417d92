/*
 * Holds the arguments of one ParentalScreens.SettingsRow call and replays them when invoked with a
 * composer.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerContentWrapper extends Lambda implements Function2 {
    public final V.l_2 label;
    public final float alpha;
    public final boolean enabled;
    public final Function0 onClick;
    public final R.a_2 shape;
    public final int changedFlags;
    public final int changedFlags1;

    public PlayerContentWrapper(V.l_2 label, float alpha, boolean enabled, Function0 onClick, R.a_2 shape, int changedFlags, int changedFlags1) {
        super(2);
        this.label = label;
        this.alpha = alpha;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        J.o_2 composer = (J.o_2) value;
        ((Number) changed).intValue();
        // The incoming change value is read and discarded. SettingsRow instead gets J.p_2.S
        // applied to the stored changedFlags with its low bit set, so 6 becomes 7 before S, while
        // changedFlags1 is passed unchanged.
        int changedFlags = J.p_2.S(this.changedFlags | 1);
        R.a_2 content = this.shape;
        boolean isSelected = this.enabled;
        int changedFlags1 = this.changedFlags1;
        ParentalScreens.SettingsRow(this.label, this.alpha, isSelected, this.onClick, content, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
