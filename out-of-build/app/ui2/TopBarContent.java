/*
 * Adapts ListItem.TopBar to a two-argument callable. h passes the stored view model and content
 * lambda with the incoming composer, and both variants make the same call.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

public final class TopBarContent extends v3.k_2 implements u3.e_2 {
    public final int variant;
    public final AppViewModel appViewModel;
    public final R.a_2 content;

    public TopBarContent(AppViewModel appViewModel, R.a_2 composableLambda, int i, int i2) {
        super(2);
        this.variant = i2;
        this.appViewModel = appViewModel;
        this.content = composableLambda;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.variant;
        J.o_2 composer = (J.o_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The flag word is the constant 57 passed to J.p_2.S and does not depend on any
                // constructor argument.
                int updatedFlags = J.p_2.S(57);
                ListItem.TopBar(this.appViewModel, this.content, composer, updatedFlags);
                return h3.v_2.a;
            default:
                int updatedFlags2 = J.p_2.S(57);
                ListItem.TopBar(this.appViewModel, this.content, composer, updatedFlags2);
                return h3.v_2.a;
        }
    }
}
