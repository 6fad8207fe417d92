/*
 * A no-argument action that writes its fixed value into a mutable int state; all three variants
 * make the same write and return unit.
 */
package app.ui2;

public final class IntSetterAction extends v3.k_2 implements u3.a_2 {
    public final int variant;
    public final int value;
    public final J.a0_2 intState;

    /**
     * Arguments come as value, state, then variant, which differs from the field order.
     */
    public IntSetterAction(int i, J.a0_2 mutableIntState, int i2) {
        super(0);
        this.variant = i2;
        this.value = i;
        this.intState = mutableIntState;
    }

    @Override
    public final Object b() {
        h3.v_2 unit = h3.v_2.a;
        int i = this.value;
        J.a0_2 mutableIntState = this.intState;
        switch (this.variant) {
            case 0:
                mutableIntState.l(i);
                return unit;
            case 1:
                // Reading this static field first ensures LoginScreenKt is initialised before the
                // write.
                J.M0 local = LoginScreenKt.compositionLocal;
                mutableIntState.l(i);
                return unit;
            default:
                mutableIntState.l(i);
                return unit;
        }
    }
}
