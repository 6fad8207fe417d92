/*
 * Holds an EpisodeList, a progress value and a click callback, and on each h call passes them with
 * the composer to PlayerControls.EpisodeList. The changed value passed along is always
 * J.p_2.S(393).
 */
package app.ui2;

import app.prefs.EpisodeList;

public final class ProgressBarLambda extends v3.k_2 implements u3.e_2 {
    public final EpisodeList state;
    public final float progress;
    public final u3.a_2 onClick;

    public ProgressBarLambda(EpisodeList episodeList, float progress, u3.a_2 onClick, int i) {
        super(2);
        this.state = episodeList;
        this.progress = progress;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object composer, Object i) {
        J.o_2 composer2 = (J.o_2) composer;
        ((Number) i).intValue();
        int changed = J.p_2.S(393);
        PlayerControls.EpisodeList(this.state, this.progress, this.onClick, composer2, changed);
        return h3.v_2.a;
    }
}
