/*
 * Serves two uses, picked by which constructor ran. In mode 0, a() fills a LazyColumn with one
 * EpisodeRow item per episode of a season. In mode 1, a() forwards a long value to q.d_2.g
 * together with the stored fraction, target, options and block. The shared fields source, target,
 * state and callback hold different types in each mode, so a() casts them according to mode.
 */
package app.ui2;

import app.prefs.EpisodeList;
import iptv.Episode;
import iptv.Season;

import java.util.List;

public final class EpisodeListLambda extends v3.k_2 implements u3.c_2 {
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object state;
    public final float fraction;
    public final h3.c_2 callback;

    public EpisodeListLambda(Season season, Episode episode, EpisodeList episodeList, float fraction, u3.a_2 onClick) {
        super(1);
        this.mode = 0;
        this.source = season;
        this.target = episode;
        this.state = episodeList;
        this.fraction = fraction;
        this.callback = onClick;
    }

    @Override
    public final Object a(Object obj) {
        switch (mode) {
            case 0: {
                w.e_2 LazyColumn = (w.e_2) obj;
                v3.j_2.e(LazyColumn, "$this$LazyColumn");
                Season season = (Season) this.source;
                // A null season, or a season whose episodes list is null, falls back to i3.s_2.m,
                // and the size of that list then sets the item count.
                List list = season != null ? season.episodes : null;
                if (list == null) {
                    list = i3.s_2.m;
                }
                int size = list.size();
                GuideItemLambda contentType = new GuideItemLambda(11, list);
                EpisodeRow row = new EpisodeRow(list, (Episode) this.target, (EpisodeList) this.state, this.fraction, (u3.a_2) this.callback);
                // Every index from 0 to size - 1 reaches the same EpisodeRow, which looks its
                // episode up by index in this same list.
                LazyColumn.G(size, null, contentType, new R.a_2(row, true, -1091073711));
                return h3.v_2.a;
            }
            default: {
                long longValue = ((Number) obj).longValue();
                Object element = ((v3.t) this.source).m;
                v3.j_2.b(element);
                q.g_2 current = (q.g_2) element;
                q.i_2 options = (q.i_2) this.state;
                u3.c_2 block = (u3.c_2) this.callback;
                q.d_2.g(current, longValue, this.fraction, (q.e_2) this.target, options, block);
                return h3.v_2.a;
            }
        }
    }

    /**
     * In mode 1, ref's element is read each time a() runs, not when the object is constructed.
     */
    public EpisodeListLambda(v3.t ref, float fraction, q.e_2 targetValue, q.i_2 options, u3.c_2 block) {
        super(1);
        this.mode = 1;
        this.source = ref;
        this.fraction = fraction;
        this.target = targetValue;
        this.state = options;
        this.callback = block;
    }
}
