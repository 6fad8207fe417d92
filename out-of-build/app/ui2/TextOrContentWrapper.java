/*
 * Composable callback with two modes fixed by the constructor used. Kind 0 holds a String label
 * and calls TextWidgets.Label, while kind 1 holds a V.l_2 and calls ButtonRowPreview.SizedBox. In
 * both modes, the call receives the stored size, the composer and the stored changed value ORed
 * with 1 through J.p_2.S.
 */
package app.ui2;

import app.viewmodel.jobs.TextWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextOrContentWrapper extends Lambda implements Function2 {
    /**
     * The type of value follows kind: a String when kind is 0 and a V.l_2 when kind is 1, and the
     * casts in invoke rely on this pairing.
     */
    public final Object value;
    public final float  size;
    public final int    kind;

    public TextOrContentWrapper(String label, float size, int changed) {
        super(2);
        this.kind    = 0;
        this.value   = label;
        this.size    = size;
        this.changed = changed;
    }

    public TextOrContentWrapper(float size, V.l_2 modifier, int changed) {
        super(2);
        this.kind    = 1;
        this.size    = size;
        this.value   = modifier;
        this.changed = changed;
    }

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        switch (kind) {
            case 0: {
                String label = (String) value;
                int flags = J.p_2.S(changed | 1);
                TextWidgets.Label(label, size, composer, flags);
                return Unit.INSTANCE;
            }
            // default covers kind 1, the only other value either constructor sets.
            default: {
                V.l_2 content = (V.l_2) value;
                int flags = J.p_2.S(changed | 1);
                ButtonRowPreview.SizedBox(size, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
