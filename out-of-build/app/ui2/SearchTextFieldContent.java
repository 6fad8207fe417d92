/*
 * Content block that, on each call with a composer, passes the stored text, the three booleans and
 * the stored last constructor argument to UiHelpers.StatusMessage.
 */
package app.ui2;

import app.ui.compose.UiHelpers;

public final class SearchTextFieldContent extends v3.k_2 implements u3.e_2 {
    public final String text;
    public final boolean enabled;
    public final boolean singleLine;
    public final boolean readOnly;
    public final int flags;

    public SearchTextFieldContent(String str, boolean z, boolean z2, boolean z3, int i, int i8) {
        super(2);
        this.text = str;
        this.enabled = z;
        this.singleLine = z2;
        this.readOnly = z3;
        this.flags = i8;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The second argument is only cast to Number and its value is not used; only the composer
        // from the first argument reaches the call.
        J.o_2 composer = (J.o_2) obj;
        ((Number) obj2).intValue();
        int changed = J.p_2.S(1);
        UiHelpers.StatusMessage(this.text, this.enabled, this.singleLine, this.readOnly, composer, changed, this.flags);
        return h3.v_2.a;
    }
}
