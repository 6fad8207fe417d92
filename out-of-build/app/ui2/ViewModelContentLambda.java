/*
 * Holds an AppViewModel, a modifier and a changed value, and on each h call renders
 * AppScreen.A2Content with them. Mode 0 and every other mode make the same call.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import app.viewmodel.jobs.AppScreen;

public final class ViewModelContentLambda extends v3.k_2 implements u3.e_2 {
    public final int mode;
    public final AppViewModel viewModel;
    public final V.l_2 modifier;
    public final int changed;

    public ViewModelContentLambda(AppViewModel appViewModel, V.l_2 modifier_, int i, int i2) {
        super(2);
        this.mode = i2;
        this.viewModel = appViewModel;
        this.modifier = modifier_;
        this.changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.mode;
        J.o_2 composer = (J.o_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // changed | 1 sets the low bit before J.p_2.S, so a stored 0 becomes 1 and 4
                // becomes 5.
                AppScreen.A2Content(this.viewModel, this.modifier, composer, J.p_2.S(this.changed | 1));
                return h3.v_2.a;
            default:
                AppScreen.A2Content(this.viewModel, this.modifier, composer, J.p_2.S(this.changed | 1));
                return h3.v_2.a;
        }
    }
}
