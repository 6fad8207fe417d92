/*
 * Adapts a two-argument callback into a call to PlayerControls.SwitchToggle. The call receives the
 * captured checked flag, the V.l_2 value and the select action, plus the first argument and the
 * value from J.p_2.S(385). The second argument is read as a Number and its value is discarded.
 * Both switch branches make the same call, so kind does not change what happens.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChipRowLambda extends Lambda implements Function2 {
    public final int kind;
    public final boolean $checked;
    public final V.l_2 $modifier;
    public final Function0 $onSelect;

    /**
     * The fourth int parameter is not stored; the last parameter becomes kind.
     */
    public ChipRowLambda(boolean z, V.l_2 modifier, Function0 action, int i, int z1) {
        super(2);
        this.kind = z1;
        this.$checked = z;
        this.$modifier = modifier;
        this.$onSelect = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        J.o_2 $composer = (J.o_2) obj;
        ((Number) obj2).intValue();

        switch (kind) {
            case 0: {
                int changed = J.p_2.S(385);
                Function0 action = this.$onSelect;

                PlayerControls.SwitchToggle(this.$checked, this.$modifier, action, $composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                int changed = J.p_2.S(385);
                Function0 action = this.$onSelect;

                PlayerControls.SwitchToggle(this.$checked, this.$modifier, action, $composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
