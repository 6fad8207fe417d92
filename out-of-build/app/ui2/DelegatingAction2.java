/*
 * Zero-argument callback that forwards to the SpeechPermissionAction it holds and returns the unit
 * value.
 */
package app.ui2;

public final class DelegatingAction2 extends v3.k_2 implements u3.a_2 {
    public final int index;
    public final SpeechPermissionAction target;

    public DelegatingAction2(SpeechPermissionAction action, int i) {
        super(0);
        this.index = i;
        this.target = action;
    }

    @Override
    public final Object b() {
        // Every index, 0 or any other, calls target.b once and returns unit.
        switch (this.index) {
            case 0:
                this.target.b();
                return h3.v_2.a;
            default:
                this.target.b();
                return h3.v_2.a;
        }
    }
}
