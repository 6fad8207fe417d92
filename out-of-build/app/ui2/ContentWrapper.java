/*
 * Adapts two composable calls to a two-argument callable. The constructor used picks variant 0 or
 * 1, and h forwards the stored arguments plus the incoming composer to ScreenUtils.EpisodeItem or
 * PlayerControls.OptionRow.
 */
package app.ui2;

import iptv.Episode;
import app.viewmodel.jobs.ScreenUtils;
import com.calbenor.mobile.AppViewModel;

public final class ContentWrapper extends v3.k_2 implements u3.e_2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final int changed;

    public ContentWrapper(AppViewModel appViewModel, Episode episode, boolean z, int i) {
        super(2);
        this.variant = 0;
        this.firstArg = appViewModel;
        this.secondArg = episode;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.variant;
        J.o_2 composer = (J.o_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The stored changed bits get 1 ORed in before J.p_2.S, so 4 becomes 5 and 5 stays
                // 5; the default branch does the same.
                int updatedFlags = J.p_2.S(this.changed | 1);
                ScreenUtils.EpisodeItem((AppViewModel) this.firstArg, (Episode) this.secondArg, this.flag, composer, updatedFlags);
                return h3.v_2.a;
            default:
                int updatedFlags2 = J.p_2.S(this.changed | 1);
                PlayerControls.OptionRow((String) this.firstArg, this.flag, (u3.a_2) this.secondArg, composer, updatedFlags2);
                return h3.v_2.a;
        }
    }

    public ContentWrapper(String str, boolean z, u3.a_2 action, int i) {
        super(2);
        this.variant = 1;
        this.firstArg = str;
        this.flag = z;
        // The action is stored after a cast to v3.k_2, so an action that does not extend that
        // class fails here with ClassCastException; h later casts it back to u3.a_2.
        this.secondArg = (v3.k_2) action;
        this.changed = i;
    }
}
