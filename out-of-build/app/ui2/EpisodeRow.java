/*
 * Draws one row of an episode list for a given index. The row holds a thumbnail box with either
 * the episode image or its number, an optional now-playing overlay, a watched badge and a progress
 * bar, and a text column with title, status and plot. A row is active when its episode id equals
 * the current episode's id. Watch state comes from the two ViewModelCallbackLambda functions held
 * by watchState, while the active row takes its progress from the caller. Tapping the row goes
 * through a ConditionalRunAction built around onClick.
 */
package app.ui2;

import app.prefs.EpisodeList;
import app.ui.compose.UiHelpers;
import app.viewmodel.jobs.StringResources;
import iptv.Episode;

import java.util.List;

public final class EpisodeRow extends v3.k_2 implements u3.g_2 {
    public final List episodes;
    /**
     * current must be non-null, because its id is read for every row to decide which row is
     * active.
     */
    public final Episode current;
    /**
     * Its isWatched and progressOf fields must be ViewModelCallbackLambda instances, since both
     * are cast to that type and called with each row's episode.
     */
    public final EpisodeList watchState;
    /**
     * Used only for the active row; every other row shows 1.0 when watched, or otherwise the value
     * returned by progressOf.
     */
    public final float progress;
    public final u3.a_2 onClick;

    public EpisodeRow(List list, Episode episode, EpisodeList episodeList, float progress, u3.a_2 onClick) {
        super(4);
        this.episodes = list;
        this.current = episode;
        this.watchState = episodeList;
        this.progress = progress;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object scope, Comparable index, Object composerArg, Object changedArg) {
        int index2 = ((Number) index).intValue();
        J.o_2 composer = (J.o_2) composerArg;
        int i = ((Number) changedArg).intValue();
        w.a_2 lazyItemScope = (w.a_2) scope;
        // When the bits masked by 14 are zero, 4 or 2 is ORed in from composer.f(lazyItemScope).
        // The next check does the same for the index, with 32 or 16 from composer.d.
        if ((i & 14) == 0) {
            i |= (composer.f(lazyItemScope) ? 4 : 2);
        }
        if ((i & 112) == 0) {
            i |= (composer.d(index2) ? 32 : 16);
        }
        // The row is skipped with composer.R() only when the masked flags equal 146 and
        // composer.E() is true. For example, i = 18 masks to 18, not 146, so the row is drawn.
        if ((i & 731) == 146 && composer.E()) {
            composer.R();
        } else {
            // index2 must lie within episodes, or get throws. EpisodeListLambda passes
            // episodes.size() as the item count next to this row.
            Episode episode = (Episode) this.episodes.get(index2);
            composer.W(557114769);
            // Rows are matched by id with equals, so each episode id must be non-null. Two
            // distinct episode objects with equal ids both show as active.
            boolean active = episode.id.equals(this.current.id);
            EpisodeList episodeList = this.watchState;
            boolean done = (Boolean) ((ViewModelCallbackLambda) episodeList.isWatched).a(episode);
            // Worked cases: the active row uses this.progress even when it is watched. A watched
            // inactive row gets 1.0. An unwatched inactive row whose progressOf returns 0.3 gets
            // 0.3.
            float progressValue = active ? this.progress : (done ? 1.0f : ((Number) ((ViewModelCallbackLambda) episodeList.progressOf).a(episode)).floatValue());
            // rowShape is used both for clipping and for focusBorder, so the row outline and the
            // focus border share A.e_2.a(10).
            A.d_2 rowShape = A.e_2.a(10);

            V.l_2 clipped = x3.a_2.k(androidx.compose.foundation.layout.a_2.d(V.i_2.a, 1.0f), rowShape);
            // Active rows take their color from PANEL_COLOR with factor 0.3, and other rows from
            // b0.r_2.c with factor 0.04, both through b0.r_2.b.
            long rowColor = active
                    ? b0.r_2.b(PlayerControls.PANEL_COLOR, 0.3f)
                    : b0.r_2.b(b0.r_2.c, 0.04f);
            b0.F rectangleShape = b0.n_2.a_3;
            V.l_2 row = FocusModifiers.focusBorder(androidx.compose.foundation.a_2.b(clipped, rowColor, rectangleShape), rowShape);
            // onClick is not attached directly. It is wrapped in ConditionalRunAction together
            // with active, the watch state and the episode.
            V.l_2 rowInteraction = androidx.compose.foundation.a_2.e(row, false,
                    new ConditionalRunAction(this.onClick, active, episodeList, episode), 7);
            V.l_2 outer = androidx.compose.foundation.layout.a_2.j(rowInteraction, 8);

            V.c_2 rowAlignment = V.a_2.w;

            // Row container
            composer.W(693286680);
            // The sequence used here is repeated below for the thumbnail, indicator, badge,
            // progress track and info column, each with its own layout policy and modifier. That
            // sequence is W, P read, n(), content from o0.V_2.h, Z(), then m or k0, then two
            // J.p_2.Q calls. All of these blocks reuse rowFactory and rowSetCompositeKey.
            o0.H_2 rowPolicy = v.N_2.a(v.h_2.a, rowAlignment, composer);
            composer.W(-1323940314);
            int rowCompositionLocalMap = composer.P;
            J.h0_2 rowSlots = composer.n();
            q0.j_2.j.getClass();
            q0.n_2 rowFactory = q0.i_2.b;
            R.a_2 rowContent = o0.V_2.h(outer);
            composer.Z();
            if (composer.O) composer.m(rowFactory);
            else composer.k0();

            J.p_2.Q(composer, rowPolicy, q0.i_2.e);
            J.p_2.Q(composer, rowSlots, q0.i_2.d);
            q0.h_2 rowSetCompositeKey = q0.i_2.f;
            // o1.a_2.o runs when composer.O is set, or when composer.M() no longer equals the P
            // value read before n() was called.
            if (composer.O || !v3.j_2.a(composer.M(), rowCompositionLocalMap)) {
                o1.a_2.o(rowCompositionLocalMap, composer, rowCompositionLocalMap, rowSetCompositeKey);
            }
            o1.a_2.p(0, rowContent, new J.x0_2(composer), composer, 2058660585);

            // Thumbnail
            V.l_2 thumbModifier = androidx.compose.foundation.a_2.b(x3.a_2.k(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.r(V.i_2.a, 150), 84), A.e_2.a(8.0f)),
                    b0.n_2.c(4280489286L), rectangleShape);

            // centerAlignment, taken here for the thumbnail box, is also used for the indicator
            // and badge boxes.
            V.d_2 centerAlignment = V.a_2.q;
            composer.W(733328855);
            o0.H_2 thumbLayout = v.m_2.c(centerAlignment, false, composer);
            composer.W(-1323940314);
            int thumbHash = composer.P;
            J.h0_2 thumbSlots = composer.n();
            R.a_2 thumbContent = o0.V_2.h(thumbModifier);
            composer.Z();
            if (composer.O) composer.m(rowFactory);
            else composer.k0();
            J.p_2.Q(composer, thumbLayout, q0.i_2.e);
            J.p_2.Q(composer, thumbSlots, q0.i_2.d);
            if (composer.O || !v3.j_2.a(composer.M(), thumbHash)) {
                o1.a_2.o(thumbHash, composer, thumbHash, rowSetCompositeKey);
            }
            o1.a_2.p(0, thumbContent, new J.x0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

            // Each branch opens its own W key before drawing and ends with r(false). Without an
            // image, the episode number is shown as text made with String.valueOf.
            if (episode.image != null) {
                composer.W(953073202);
                E2.x_2.b(episode.image, null, androidx.compose.foundation.layout.a_2.c, composer, 1573296);
                composer.r(false);
            } else {
                composer.W(953080075);
                H.V_2.b(String.valueOf(episode.episodeNum), null, b0.r_2.b(b0.r_2.c, 0.5f),
                        android.support.v4.media.session.b_2.c0(26), D0.t.t,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026);
                composer.r(false);
            }

            // Now playing indicator
            composer.W(953084745);
            // Only the active row draws the indicator, but the W call before the if and the
            // r(false) after it run for every row.
            if (active) {
                V.l_2 indicatorModifier = androidx.compose.foundation.a_2.b(
                        x3.a_2.k(androidx.compose.foundation.layout.a_2.p(V.i_2.a, 36), A.e_2.a),
                        b0.n_2.c(2566914048L), rectangleShape);
                composer.W(733328855);
                o0.H_2 indicatorLayout = v.m_2.c(centerAlignment, false, composer);
                composer.W(-1323940314);
                int indicatorHash = composer.P;
                J.h0_2 indicatorSlots = composer.n();
                R.a_2 indicatorContent = o0.V_2.h(indicatorModifier);
                composer.Z();
                if (composer.O) composer.m(rowFactory);
                else composer.k0();
                J.p_2.Q(composer, indicatorLayout, q0.i_2.e);
                J.p_2.Q(composer, indicatorSlots, q0.i_2.d);
                if (composer.O || !v3.j_2.a(composer.M(), indicatorHash)) {
                    o1.a_2.o(indicatorHash, composer, indicatorHash, rowSetCompositeKey);
                }
                // Unlike the row and thumbnail boxes, the indicator, badge and info boxes call f
                // on their content and then W(2058660585) themselves, instead of going through
                // o1.a_2.p.
                indicatorContent.f(new J.x0_2(composer), composer, 0);
                composer.W(2058660585);
                H.j_2.a(android.support.v4.media.session.b_2.Z(), null,
                        androidx.compose.foundation.layout.a_2.p(V.i_2.a, 24),
                        b0.r_2.c, composer, 3504, 0);
                o1.a_2.u(composer, false, true, false, false);
            }
            composer.r(false);

            // Watched check badge
            composer.W(953094349);
            // The badge depends only on done, so an active row that is also watched shows both the
            // indicator and the badge.
            if (done) {
                V.l_2 badgeModifier = androidx.compose.foundation.a_2.b(
                        x3.a_2.k(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.j(boxScope.a(V.i_2.a, V.a_2.o), 5), 20),
                                A.e_2.a),
                        PlayerControls.PANEL_COLOR, rectangleShape);
                composer.W(733328855);
                o0.H_2 badgeLayout = v.m_2.c(centerAlignment, false, composer);
                composer.W(-1323940314);
                int badgeHash = composer.P;
                J.h0_2 badgeSlots = composer.n();
                R.a_2 badgeContent = o0.V_2.h(badgeModifier);
                composer.Z();
                if (composer.O) composer.m(rowFactory);
                else composer.k0();
                J.p_2.Q(composer, badgeLayout, q0.i_2.e);
                J.p_2.Q(composer, badgeSlots, q0.i_2.d);
                if (composer.O || !v3.j_2.a(composer.M(), badgeHash)) {
                    o1.a_2.o(badgeHash, composer, badgeHash, rowSetCompositeKey);
                }
                badgeContent.f(new J.x0_2(composer), composer, 0);
                composer.W(2058660585);
                // The icon label uses the same translated key that the status line uses for
                // watched rows.
                H.j_2.a(j0.c_2.u(), StringResources.translate("Assistido"),
                        androidx.compose.foundation.layout.a_2.p(V.i_2.a, 14),
                        b0.r_2.c, composer, 3456, 0);
                o1.a_2.u(composer, false, true, false, false);
            }
            composer.r(false);

            // Progress bar
            composer.W(953105024);
            // A bar appears for any positive progressValue, including 1.0 on a watched row. Zero
            // or negative values draw no bar.
            if (progressValue > 0.0f) {
                V.l_2 progressTrackModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(boxScope.a(V.i_2.a,
                        V.a_2.s), 1.0f), 4);
                V.l_2 progressTrack = androidx.compose.foundation.a_2.b(progressTrackModifier,
                        b0.r_2.b(b0.r_2.c, 0.25f), rectangleShape);

                composer.W(733328855);
                o0.H_2 progressLayout = v.m_2.c(V.a_2.m, false, composer);
                composer.W(-1323940314);
                int progressHash = composer.P;
                J.h0_2 progressSlots = composer.n();
                R.a_2 progressContent = o0.V_2.h(progressTrack);
                composer.Z();
                if (composer.O) composer.m(rowFactory);
                else composer.k0();
                J.p_2.Q(composer, progressLayout, q0.i_2.e);
                J.p_2.Q(composer, progressSlots, q0.i_2.d);
                if (composer.O || !v3.j_2.a(composer.M(), progressHash)) {
                    o1.a_2.o(progressHash, composer, progressHash, rowSetCompositeKey);
                }
                o1.a_2.p(0, progressContent, new J.x0_2(composer), composer, 2058660585);
                // The fill gets progressValue from the same helper that received 1.0f for the
                // track, with no clamping applied.
                V.l_2 fillModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.d(V.i_2.a,
                        progressValue), 1.0f);
                v.m_2.a(androidx.compose.foundation.a_2.b(fillModifier,
                        PlayerControls.PANEL_COLOR, rectangleShape), composer, 0);
                composer.r(false);
                composer.r(true);
                composer.r(false);
                composer.r(false);
            }
            // The four r calls above run only inside the progress branch, while this call and the
            // r(false) after it run for every row.
            o1.a_2.u(composer, false, false, true, false);
            composer.r(false);

            // Info column
            UiHelpers.Column(composer, androidx.compose.foundation.layout.a_2.r(V.i_2.a, 12));
            V.l_2 infoModifier = o1.a_2.x(1.0f);
            composer.W(-483455358);
            o0.H_2 infoLayout = v.q_2.a(v.h_2.c, V.a_2.x, composer);
            composer.W(-1323940314);
            int infoHash = composer.P;
            J.h0_2 infoSlots = composer.n();
            R.a_2 infoContent = o0.V_2.h(infoModifier);
            composer.Z();
            if (composer.O) composer.m(rowFactory);
            else composer.k0();
            J.p_2.Q(composer, infoLayout, q0.i_2.e);
            J.p_2.Q(composer, infoSlots, q0.i_2.d);
            if (composer.O || !v3.j_2.a(composer.M(), infoHash)) {
                o1.a_2.o(infoHash, composer, infoHash, rowSetCompositeKey);
            }
            infoContent.f(new J.x0_2(composer), composer, 0);
            composer.W(2058660585);

            // Joins the number and title with ". ", so episode 3 titled Pilot reads "3. Pilot"; a
            // null title is printed as "null" by string concatenation.
            String titleText = episode.episodeNum + ". " + episode.title;
            H.V_2.b(titleText, null, b0.r_2.c, android.support.v4.media.session.b_2.c0(14),
                    D0.t.t, null, 0L, null, 0L, 2, false, 2, 0,
                    null, null, composer, 200064, 3120, 120786);

            // The status is chosen in this order: active, then watched, then partial progress. For
            // example, 0.426 is truncated by the int cast to 42 before formatting. A row with no
            // progress gets no status line.
            String statusText = active
                    ? StringResources.translate("Assistindo agora")
                    : (done
                    ? StringResources.translate("Assistido")
                    : (progressValue > 0.0f
                    ? StringResources.format("%s%% assistido", (int) (progressValue * 100))
                    : null));
            composer.W(953129835);
            if (statusText != null) {
                // Active rows use b0.r_2.c unchanged for the status color, while other rows pass
                // it through b0.r_2.b with 0.65.
                H.V_2.b(statusText, null, active
                                ? b0.r_2.c
                                : b0.r_2.b(b0.r_2.c, 0.65f),
                        android.support.v4.media.session.b_2.c0(12), null,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);
            }
            composer.r(false);

            composer.W(953134386);
            String plot = episode.plot;
            // The plot is left out when it is null or when D3.r_2.Y returns true for it.
            if (plot != null && !D3.r_2.Y(plot)) {
                H.V_2.b(plot, null, b0.r_2.b(b0.r_2.c, 0.6f),
                        android.support.v4.media.session.b_2.c0(12), null,
                        null, 0L, null, 0L, 2, false, 2, 0, null,
                        null, composer, 3456, 3120, 120818);
            }

            o1.a_2.u(composer, false, false, true, false);
            o1.a_2.u(composer, false, false, true, false);
            composer.r(false);
            composer.r(false);
        }
        return h3.v_2.a;
    }
}
