/*
 * Wraps one call to SettingsComponents.ActionRow in a two-argument callable. The constructor
 * stores title, unlockNeeded, onDismiss and both bit masks, and h passes them through with the
 * composer taken from p1.
 */
package app.ui2;

public final class PinPromptContent extends v3.k_2 implements u3.e_2 {
    public final u3.a_2 $onDismiss;
    public final boolean $unlockNeeded;
    public final String $title;
    public final int $$changed;
    public final int $$default;

    public PinPromptContent(
            final String title,
            boolean unlockNeeded,
            u3.a_2 onDismiss,
            int changed,
            int default_
    ) {
        super(2);
        this.$title = title;
        this.$unlockNeeded = unlockNeeded;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = default_;
    }

    @Override
    public final Object h(final Object p1, final Object p2) {
        J.o_2 composer = (J.o_2) p1;
        // J.p_2.S receives $$changed with bit 0 set, and its result stands in for $changed.
        // $$default passes unchanged, and p2 is not read.
        int updatedChanged = J.p_2.S($$changed | 1);
        SettingsComponents.ActionRow(
                $title,
                $unlockNeeded,
                $onDismiss,
                composer,
                updatedChanged,
                $$default
        );
        return h3.v_2.a;
    }
}
