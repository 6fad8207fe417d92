/*
 * Renders one row of a list column for the item at the given index: a 1-based number, the item
 * title, the title of the EPG programme airing now, and a favorite button. For PlayLive items the
 * row reads loadedStreams for that streamId and highlights itself when the stream url matches
 * getSelectedStreamId(). Clicks go to RowClickAction and the favorite button to ItemActionLambda
 * kind 0, which toggles the favorite in the view model.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import app.viewmodel.jobs.PlayLive;
import app.viewmodel.jobs.PlayerRequest;
import app.viewmodel.jobs.RowItem;
import iptv.EpgProgram;
import java.util.Iterator;
import java.util.List;

public final class PlaylistItemContent extends v3.k_2 implements u3.g_2 {
    /**
     * Indexed by the position passed to e(); each element is cast to RowItem there, so every entry
     * must be one.
     */
    public final List items;
    public final AppViewModel viewModel;
    public final float weight;

    public PlaylistItemContent(List<RowItem> list, AppViewModel appViewModel, float f) {
        super(4);
        this.items = list;
        this.viewModel = appViewModel;
        this.weight = f;
    }

    @Override
    public final Object e(Object m, Comparable comparable, Object obj, Object changed) {
        w.a_2 LazyColumn = (w.a_2) m;
        int intValue = ((Number) comparable).intValue();
        J.o_2 composer = (J.o_2) obj;
        int intValue2 = ((Number) changed).intValue();
        // Builds the change bits: 4 or 2 for the scope, 32 or 16 for the index, set only when the
        // caller left those bits zero.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.f(LazyColumn) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Example: incoming changed 128 with composer.f and composer.d both false gives 128|2|16 =
        // 146, and 146 & 731 = 146, so if composer.E() holds only composer.R() runs and the row is
        // not built.
        if ((intValue2 & 731) == 146 && composer.E()) {
            composer.R();
        } else {
            RowItem rowItem = (RowItem) this.items.get(intValue);
            composer.W(-153471135);
            PlayerRequest playerRequest = rowItem.action;
            String str = null;
            PlayLive playLive = playerRequest instanceof PlayLive ? (PlayLive) playerRequest : null;
            // Non-live items get a null url and streamId, so they skip the stream lookup and the
            // programme title.
            final String str2 = playLive != null ? playLive.url : null;
            final AppViewModel appViewModel = this.viewModel;
            // The selected flag compares the PlayLive url, not the streamId, with
            // getSelectedStreamId(); it picks the brush, the number color and the text colors
            // below.
            final boolean areEqual = v3.j_2.a(str2, appViewModel.getSelectedStreamId());
            final String str3 = playLive != null ? playLive.streamId : null;
            composer.W(-143492022);
            // Passes streamId together with a SearchSubmitSuspend bound to this view model and
            // stream; only live rows get it.
            if (str3 != null) {
                J.p_2.e(composer, str3, new SearchSubmitSuspend(appViewModel, str3, null));
            }
            composer.r(false);
            if (str3 != null) {
                List list = (List) appViewModel.loadedStreams.get(str3);
                if (list != null) {
                    // Look up the programme whose time range contains the current time
                    Iterator it = list.iterator();
                    Object match = null;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            EpgProgram epgProgram = (EpgProgram) next;
                            // Time is recomputed in seconds for each programme, so start and end
                            // are compared as seconds; with nowMillis 90500, now is 90 and a
                            // programme from 60 to 120 matches while one ending at 90 does not.
                            long nowMillis = appViewModel.nowMillis() / 1000;
                            if (epgProgram.start <= nowMillis && nowMillis < epgProgram.end) {
                                match = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // Takes the first match only; no match or no list leaves the programme title
                    // null, and the second text line is not drawn.
                    EpgProgram epgProgram2 = (EpgProgram) match;
                    if (epgProgram2 != null) {
                        str = epgProgram2.title;
                    }
                }
            }
            V.i_2 modifier = V.i_2.a;
            V.l_2 n = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(AppColors.clipToShape(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(modifier, 1.0f), this.weight), areEqual ? MainScreenKt.brushSecondary : MainScreenKt.brushPrimary), A.e_2.a(0)), false, new RowClickAction(1, appViewModel, rowItem, areEqual), 7), 10, 0.0f, 2, 0.0f, 10);
            V.c_2 alignmentCompanion = V.a_2.w;
            composer.W(693286680);
            o0.H_2 rowMeasurePolicy = v.N_2.a(v.h_2.a, alignmentCompanion, composer);
            composer.W(-1323940314);
            int i = composer.P;
            J.h0_2 currentScope = composer.n();
            q0.j_2.j.getClass();
            q0.n_2 composeNodeKey = q0.i_2.b;
            R.a_2 wrap = o0.V_2.h(n);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeKey);
            } else {
                composer.k0();
            }
            J.p_2.Q(composer, rowMeasurePolicy, q0.i_2.e);
            J.p_2.Q(composer, currentScope, q0.i_2.d);
            q0.h_2 nodeSetter = q0.i_2.f;
            if (composer.O || !v3.j_2.a(composer.M(), Integer.valueOf(i))) {
                o1.a_2.o(i, composer, i, nodeSetter);
            }
            wrap.f(new J.x0_2(composer), composer, 0);
            composer.W(2058660585);
            // Display numbers are 1-based: index 0 shows "1".
            String valueOf = String.valueOf(intValue + 1);
            long j = areEqual ? MainScreenKt.colorOnPrimary : AppColors.colorOutline;
            long sp = android.support.v4.media.session.b_2.c0(11);
            D0.t fontStyleType = D0.t.t;
            H.V_2.b(valueOf, androidx.compose.foundation.layout.a_2.r(modifier, 26), j, sp, fontStyleType, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            V.l_2 weightFactor = o1.a_2.x(1.0f);
            composer.W(-483455358);
            o0.H_2 columnMeasurePolicy = v.q_2.a(v.h_2.c, V.a_2.x, composer);
            composer.W(-1323940314);
            int i2 = composer.P;
            J.h0_2 currentScope2 = composer.n();
            R.a_2 wrap2 = o0.V_2.h(weightFactor);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeKey);
            } else {
                composer.k0();
            }
            J.p_2.Q(composer, columnMeasurePolicy, q0.i_2.e);
            J.p_2.Q(composer, currentScope2, q0.i_2.d);
            if (composer.O || !v3.j_2.a(composer.M(), Integer.valueOf(i2))) {
                o1.a_2.o(i2, composer, i2, nodeSetter);
            }
            o1.a_2.p(0, wrap2, new J.x0_2(composer), composer, 2058660585);
            long j2 = areEqual ? MainScreenKt.colorOnPrimary : MainScreenKt.colorText;
            long sp2 = android.support.v4.media.session.b_2.c0(13);
            long sp3 = android.support.v4.media.session.b_2.c0(15);
            H.V_2.b(rowItem.title, null, j2, sp2, fontStyleType, null, 0L, null, sp3, 2, false, 1, 0, null, null, composer, 199680, 3126, 119762);
            composer.W(1085203445);
            // The programme line also needs D3.r_2.Y(str) to be false before it is emitted.
            if (str != null && !D3.r_2.Y(str)) {
                H.V_2.b(str, null, areEqual ? b0.r_2.b(b0.r_2.c, 0.85f) : AppColors.colorOutline, android.support.v4.media.session.b_2.c0(10), null, null, 0L, null, android.support.v4.media.session.b_2.c0(12), 2, false, 1, 0, null, null, composer, 3072, 3126, 119794);
            }
            o1.a_2.u(composer, false, false, true, false);
            composer.r(false);
            // The favorite button reflects isFavorite, and its callback is ItemActionLambda kind
            // 0, which calls toggleFavorite.
            MainScreenKt.favoriteButton(appViewModel.isFavorite(rowItem), 16, new ItemActionLambda(appViewModel, rowItem, 0), null, composer, 48, 8);
            o1.a_2.u(composer, false, true, false, false);
            composer.r(false);
        }
        return h3.v_2.a;
    }
}
