/*
 * Builds one of two screens from the fields set by its two constructors, dispatched on kind inside
 * h. Kind 0 takes a view model, a compact flag, an A.d_2 shape, tab titles and a tab selection. It
 * nests boxes and columns holding a logo, a bordered card with a tab row and the selected tab's
 * form, a cancel button while loading, a footer, and dialogs for a login error or trial message.
 * Kind 1 takes audio and subtitle track groups, a player and a selection state, and lays out a row
 * of two columns of track options. Both kinds first test the second argument and E, and call only
 * R when that test says to skip.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import com.calbenor.mobile.AppViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerSettingsContent extends v3.k_2 implements u3.e_2 {
    /**
     * Set to 0 or 1 by the constructor that ran; h sends 0 to the login layout and any other value
     * to the track layout.
     */
    public final int kind;
    public final Object primary;
    /**
     * In kind 0 it selects the smaller sizes throughout; in kind 1 it carries the subtitlesOff
     * argument and decides which subtitle option is marked.
     */
    public final boolean compact;
    /**
     * Kind 0 stores the A.d_2 used for the card's shape here; kind 1 stores the v1.m_2 player that
     * every click action receives.
     */
    public final Object state;
    /**
     * Kind 0: the list of tab titles, each element cast to String. Kind 1: the J.W_2 handed to
     * each track click action.
     */
    public final Object tracks;
    /**
     * Kind 0: the J.a0_2 whose k() gives the selected tab index. Kind 1: the list of subtitle
     * track groups.
     */
    public final Object selection;

    /**
     * Kind 0 constructor. Every element of preference must be a String, because h casts each one
     * while building tabs.
     */
    public PlayerSettingsContent(AppViewModel vm, boolean compact, A.d_2 dest, List preference, J.a0_2 save) {
        super(2);
        this.kind = 0;
        this.primary = vm;
        this.compact = compact;
        this.state = dest;
        this.tracks = preference;
        this.selection = save;
    }

    /**
     * Kind 1 constructor. Arguments land in fields out of their order: qualityTracks goes to
     * tracks and videoTracks goes to selection, which h then reads as the selection state and the
     * subtitle groups.
     */
    public PlayerSettingsContent(ArrayList audioTracks, v1.m_2 player, J.W_2 qualityTracks, boolean subtitlesOff, ArrayList videoTracks) {
        super(2);
        this.kind = 1;
        this.primary = audioTracks;
        this.state = player;
        this.tracks = qualityTracks;
        this.compact = subtitlesOff;
        this.selection = videoTracks;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        h3.v_2 unit = h3.v_2.a;
        Object selection = this.selection;
        boolean compact = this.compact;
        Object state = this.state;
        Object tracks = this.tracks;
        Object primary = this.primary;
        switch (this.kind) {
            case 0:
                {
                    J.o_2 composer = (J.o_2) p0;
                    // Drawing happens when the masked value is not 2 or E returns false; for
                    // example, p1 = 2 with E true skips to R at the end of this branch.
                    if ((((Number) p1).intValue() & 0xb) != 2 || !composer.E()) {
                        V.i_2 modifier = V.i_2.a;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.a_2.c;
                        composer.W(733328855);
                        V.d_2 boxAlignment = V.a_2.m;
                        o0.H_2 rootPolicy = v.m_2.c(boxAlignment, false, composer);
                        composer.W(-1323940314);
                        int rootHash = composer.P;
                        J.h0_2 rootLocals = composer.n();
                        q0.j_2.j.getClass();
                        q0.n_2 nodeFactory = q0.i_2.b;
                        R.a_2 rootContent = o0.V_2.h(fillMaxWidth);
                        composer.Z();
                        // This sequence repeats for every nested layout below. O chooses between
                        // m(nodeFactory) and k0. The policy and locals go to J.p_2.Q with
                        // setPolicy and setLocals. o runs only when O is true or v3.j_2.a rejects
                        // M against the hash read from P.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        q0.h_2 setPolicy = q0.i_2.e;
                        J.p_2.Q(composer, rootPolicy, setPolicy);
                        q0.h_2 setLocals = q0.i_2.d;
                        J.p_2.Q(composer, rootLocals, setLocals);
                        q0.h_2 setHash = q0.i_2.f;
                        if (composer.O || !v3.j_2.a(composer.M(), rootHash)) {
                            o1.a_2.o(rootHash, composer, rootHash, setHash);
                        }
                        o1.a_2.p(0, rootContent, new J.x0_2(composer), composer, 2058660585);
                        composer.W(-483455358);
                        v.b_2 topArrangement = v.h_2.c;
                        V.b_2 startAlignment = V.a_2.x;
                        o0.H_2 outerPolicy = v.q_2.a(topArrangement, startAlignment, composer);
                        composer.W(-1323940314);
                        int outerHash = composer.P;
                        J.h0_2 outerLocals = composer.n();
                        R.a_2 outerContent = o0.V_2.h(fillMaxWidth);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, outerPolicy, setPolicy);
                        J.p_2.Q(composer, outerLocals, setLocals);
                        if (composer.O || !v3.j_2.a(composer.M(), outerHash)) {
                            o1.a_2.o(outerHash, composer, outerHash, setHash);
                        }
                        o1.a_2.p(0, outerContent, new J.x0_2(composer), composer, 2058660585);
                        // Starts from the bare modifier, applies y and d with 1.0F each, then
                        // k_2.w with the value from k_2.t(composer); the padding on the next line
                        // is applied on top of this chain.
                        V.l_2 scrolled = k_2.w(androidx.compose.foundation.layout.a_2.d(o1.a_2.y(modifier, 1.0F), 1.0F), k_2.t(composer));
                        float padding = 24;
                        // The four values in order are 24, then 6 if compact or 24 otherwise, then
                        // 24, then 6 if compact or 12 otherwise. Compact gives (24, 6, 24, 6) and
                        // regular gives (24, 24, 24, 12).
                        V.l_2 padded = androidx.compose.foundation.layout.a_2.m(scrolled, padding, compact ? 6 : padding, padding, !compact ? 12 : 6);
                        V.b_2 centerAlignment = V.a_2.y;
                        v.c_2 centerArrangement = v.h_2.d;
                        composer.W(-483455358);
                        o0.H_2 formPolicy = v.q_2.a(centerArrangement, centerAlignment, composer);
                        composer.W(-1323940314);
                        int formHash = composer.P;
                        J.h0_2 formLocals = composer.n();
                        R.a_2 formContent = o0.V_2.h(padded);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, formPolicy, setPolicy);
                        J.p_2.Q(composer, formLocals, setLocals);
                        if (composer.O || !v3.j_2.a(composer.M(), formHash)) {
                            o1.a_2.o(formHash, composer, formHash, setHash);
                        }
                        o1.a_2.p(0, formContent, new J.x0_2(composer), composer, 2058660585);
                        float logoSize;
                        int logoFontSize;
                        // Compact uses logo size 38 with font 22, otherwise 52 with 30; each
                        // branch passes its own number to W, and the r(false) after the logo
                        // follows either branch.
                        if (compact) {
                            composer.W(74612337);
                            logoSize = 38;
                            logoFontSize = 22;
                        } else {
                            composer.W(74613905);
                            logoSize = 52;
                            logoFontSize = 30;
                        }
                        SharedUi.logo(logoSize, android.support.v4.media.session.b_2.c0(logoFontSize), composer, 54);
                        composer.r(false);
                        // Gap after the logo: 8 when compact, otherwise the shared padding value
                        // of 24.
                        g.a_2.d(composer, androidx.compose.foundation.layout.a_2.f(modifier, compact ? 8 : padding));
                        // s receives 0.0F and 460, d receives 1.0F, and h receives 284 when
                        // compact or 324 otherwise; the card box below is built inside this area.
                        V.l_2 cardArea = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.s(modifier,
                                0.0F, 460, 1), 1.0F), compact ? 284 : 324, 0.0F, 2);
                        V.d_2 center = V.a_2.n;
                        composer.W(733328855);
                        o0.H_2 areaPolicy = v.m_2.c(center, false, composer);
                        composer.W(-1323940314);
                        int areaHash = composer.P;
                        J.h0_2 areaLocals = composer.n();
                        R.a_2 areaContent = o0.V_2.h(cardArea);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, areaPolicy, setPolicy);
                        J.p_2.Q(composer, areaLocals, setLocals);
                        if (composer.O || !v3.j_2.a(composer.M(), areaHash)) {
                            o1.a_2.o(areaHash, composer, areaHash, setHash);
                        }
                        o1.a_2.p(0, areaContent, new J.x0_2(composer), composer, 2058660585);
                        V.l_2 fullWidth = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
                        A.d_2 shape = (A.d_2) state;
                        // The same A.d_2 value is passed both to x3.a_2.k and to f3.y0_2.j, with
                        // AppColors.cardBackground applied between them; the border call gets
                        // width 1 and AppColors.cardBorder.
                        V.l_2 card = f3.y0_2.j(androidx.compose.foundation.a_2.a(x3.a_2.k(fullWidth, shape), AppColors.cardBackground), 1, AppColors.cardBorder, shape);
                        composer.W(733328855);
                        o0.H_2 cardPolicy = v.m_2.c(boxAlignment, false, composer);
                        composer.W(-1323940314);
                        int cardHash = composer.P;
                        J.h0_2 cardLocals = composer.n();
                        R.a_2 cardContent = o0.V_2.h(card);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, cardPolicy, setPolicy);
                        J.p_2.Q(composer, cardLocals, setLocals);
                        if (composer.O || !v3.j_2.a(composer.M(), cardHash)) {
                            o1.a_2.o(cardHash, composer, cardHash, setHash);
                        }
                        o1.a_2.p(0, cardContent, new J.x0_2(composer), composer, 2058660585);
                        // A child drawn inside the card before the fields: full width, f with 2,
                        // placed by the center alignment, filled with b0.r_2.b of b0.r_2.c and
                        // 0.35F.
                        v.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(modifier,
                                1.0F), 2), center), b0.r_2.b(b0.r_2.c, 0.35F), b0.n_2.a_3), composer, 0);
                        // Compact uses inner padding 14 with field spacing 10; otherwise 20 and
                        // 14.
                        V.l_2 innerPadding = androidx.compose.foundation.layout.a_2.j(modifier, compact ? 14 : 20);
                        float fieldSpacing = compact ? 10 : 14;
                        v.e_2 fieldArrangement = new v.e_2(fieldSpacing);
                        composer.W(-483455358);
                        o0.H_2 fieldsPolicy = v.q_2.a(fieldArrangement, startAlignment, composer);
                        composer.W(-1323940314);
                        int fieldsHash = composer.P;
                        J.h0_2 fieldsLocals = composer.n();
                        R.a_2 fieldsContent = o0.V_2.h(innerPadding);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, fieldsPolicy, setPolicy);
                        J.p_2.Q(composer, fieldsLocals, setLocals);
                        if (composer.O || !v3.j_2.a(composer.M(), fieldsHash)) {
                            o1.a_2.o(fieldsHash, composer, fieldsHash, setHash);
                        }
                        o1.a_2.p(0, fieldsContent, new J.x0_2(composer), composer, 2058660585);
                        V.l_2 tabsModifier = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
                        float tabSpacing = 8;
                        v.e_2 tabArrangement = new v.e_2(tabSpacing);
                        composer.W(693286680);
                        o0.H_2 tabsPolicy = v.N_2.a(tabArrangement, V.a_2.v, composer);
                        composer.W(-1323940314);
                        int tabsHash = composer.P;
                        J.h0_2 tabsLocals = composer.n();
                        R.a_2 tabsContent = o0.V_2.h(tabsModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, tabsPolicy, setPolicy);
                        J.p_2.Q(composer, tabsLocals, setLocals);
                        if (composer.O || !v3.j_2.a(composer.M(), tabsHash)) {
                            o1.a_2.o(tabsHash, composer, tabsHash, setHash);
                        }
                        o1.a_2.p(0, tabsContent, new J.x0_2(composer), composer, 2058660585);
                        composer.W(349223346);
                        // Each title becomes one tab weighted 1.0F. A tab is selected when
                        // selectedTab.k() equals its zero-based position: with titles A, B, C and
                        // k() = 1, only B is selected.
                        Iterator iterator = ((List) tracks).iterator();
                        int index = 0;
                        J.a0_2 selectedTab;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the hasNext test so that selectedTab is set even for
                            // an empty title list, since k() is read on it after the loop.
                            selectedTab = (J.a0_2) selection;
                            if (!hasNext) {
                                break;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Index overflow
                            if (index < 0) {
                                i3.l_2.E();
                                throw null;
                            }
                            String title = (String) next;
                            boolean selected = selectedTab.k() == index;
                            V.l_2 weighted = o1.a_2.x(1.0F);
                            composer.W(1407426764);
                            boolean changed = composer.d(index);
                            Object remembered = composer.M();
                            // A new TabClickAction is built and passed to h0 only when d(index) is
                            // true or M returns J.k_2.a; otherwise the object returned by M is
                            // reused as the click handler.
                            if (changed || remembered == J.k_2.a) {
                                remembered = new TabClickAction(index, selectedTab, 1);
                                composer.h0(remembered);
                            }
                            u3.a_2 onClick = (u3.a_2) remembered;
                            composer.r(false);
                            LoginScreen.tab(title, selected, weighted, onClick, composer, 0);
                            index = nextIndex;
                        }
                        o1.a_2.u(composer, false, false, true, false);
                        composer.r(false);
                        // Form choice: k() = 0 gives firstTab, 1 gives secondTab, and any other
                        // value, including 2 or a negative number, gives thirdTab. Each receives
                        // the model and 8, inside its own W and r(false) pair.
                        int tab = selectedTab.k();
                        AppViewModel model = (AppViewModel) primary;
                        if (tab != 0) {
                            if (tab != 1) {
                                composer.W(1974383534);
                                LoginScreen.thirdTab(model, composer, 8);
                                composer.r(false);
                            } else {
                                composer.W(1974382033);
                                LoginScreen.secondTab(model, composer, 8);
                                composer.r(false);
                            }
                        } else {
                            composer.W(1974380687);
                            LoginScreen.firstTab(model, composer, 8);
                            composer.r(false);
                        }
                        composer.W(1974385339);
                        // Unboxing the value requires loading to hold a non-null Boolean. While it
                        // is true, a button appears whose action is ViewModelAction kind 3 on the
                        // model.
                        if ((Boolean) model.loading.getValue()) {
                            LoginScreen.textButton(app.viewmodel.jobs.Texts.translate("Cancelar"), new ViewModelAction(model, 3), composer, 48);
                        }
                        o1.a_2.u(composer, false, false, true, false);
                        o1.a_2.u(composer, false, false, true, false);
                        o1.a_2.u(composer, false, false, true, false);
                        o1.a_2.u(composer, false, false, true, false);
                        composer.r(false);
                        // Placed after the four u calls and the r(false); n receives 8
                        // (tabSpacing) in its fourth position and 7 as its last argument.
                        app.viewmodel.jobs.LoginFooter.footer(model, androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, tabSpacing, 7), composer, 56);
                        o1.a_2.u(composer, false, true, false, false);
                        // A non-null loginError opens the error dialog with that text and
                        // model.errorDetail(), and its action is ViewModelAction kind 4. W and
                        // r(false) surround the check whatever its outcome.
                        String error = (String) model.loginError.getValue();
                        composer.W(-553266156);
                        if (error != null) {
                            Dialogs.errorDialog(model, app.viewmodel.jobs.Texts.translate("N\u00e3o foi poss\u00edvel entrar"), error, model.errorDetail(),
                                    new ViewModelAction(model, 4), composer, 8);
                        }
                        composer.r(false);
                        // Same pattern for trialMessage: shown only when non-null, with null as
                        // the third argument and ViewModelAction kind 5 as the action.
                        String trialMessage = (String) model.trialMessage.getValue();
                        composer.W(-553259467);
                        if (trialMessage != null) {
                            SharedUi.messageDialog(app.viewmodel.jobs.Texts.translate("Teste gr\u00e1tis"), trialMessage, null, new ViewModelAction(model, 5), composer, 0);
                        }
                        o1.a_2.u(composer, false, false, true, false);
                        composer.r(false);
                        return unit;
                    }
                    // Reached only when the check at the top chose to skip drawing.
                    composer.R();
                    return unit;
                }
            default:
                {
                    J.o_2 composer = (J.o_2) p0;
                    // Same skip test as kind 0: p1 = 2 with E true goes straight to R.
                    if ((((Number) p1).intValue() & 0xb) != 2 || !composer.E()) {
                        v.b_2 startArrangement = v.h_2.a;
                        // The two columns in this row are spaced by v.e_2(28).
                        v.e_2 rowArrangement = new v.e_2(28);
                        composer.W(693286680);
                        V.i_2 modifier = V.i_2.a;
                        o0.H_2 rowPolicy = v.N_2.a(rowArrangement, V.a_2.v, composer);
                        composer.W(-1323940314);
                        int rowHash = composer.P;
                        J.h0_2 rowLocals = composer.n();
                        q0.j_2.j.getClass();
                        q0.n_2 nodeFactory = q0.i_2.b;
                        R.a_2 rowContent = o0.V_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        q0.h_2 setPolicy = q0.i_2.e;
                        J.p_2.Q(composer, rowPolicy, setPolicy);
                        q0.h_2 setLocals = q0.i_2.d;
                        J.p_2.Q(composer, rowLocals, setLocals);
                        q0.h_2 setHash = q0.i_2.f;
                        if (composer.O || !v3.j_2.a(composer.M(), rowHash)) {
                            o1.a_2.o(rowHash, composer, rowHash, setHash);
                        }
                        o1.a_2.p(0, rowContent, new J.x0_2(composer), composer, 2058660585);
                        // Both columns pass 180 to s, the audio column here and the subtitle
                        // column further down.
                        float columnWidth = 180;
                        V.l_2 audioModifier = androidx.compose.foundation.layout.a_2.s(modifier, columnWidth, 0.0F, 2);
                        composer.W(-483455358);
                        v.b_2 topArrangement = v.h_2.c;
                        V.b_2 startAlignment = V.a_2.x;
                        o0.H_2 audioPolicy = v.q_2.a(topArrangement, startAlignment, composer);
                        composer.W(-1323940314);
                        int audioHash = composer.P;
                        J.h0_2 audioLocals = composer.n();
                        R.a_2 audioContent = o0.V_2.h(audioModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, audioPolicy, setPolicy);
                        J.p_2.Q(composer, audioLocals, setLocals);
                        if (composer.O || !v3.j_2.a(composer.M(), audioHash)) {
                            o1.a_2.o(audioHash, composer, audioHash, setHash);
                        }
                        o1.a_2.p(0, audioContent, new J.x0_2(composer), composer, 2058660585);
                        String audioTitle = app.viewmodel.jobs.Texts.translate("\u00c1udio");
                        long textColor = b0.r_2.c;
                        H.V_2.b(audioTitle, null, b0.r_2.b(textColor, 0.7F), android.support.v4.media.session.b_2.c0(13), D0.t.t, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        float gap = 8;
                        g.a_2.d(composer, androidx.compose.foundation.layout.a_2.f(modifier, gap));
                        composer.W(4045404);
                        ArrayList audioGroups = (ArrayList) primary;
                        // With no audio groups, the single translated "Padrão" text is shown, and
                        // the loop below then adds no options.
                        if (audioGroups.isEmpty()) {
                            H.V_2.b(app.viewmodel.jobs.Texts.translate("Padr\u00e3o"), null, textColor, android.support.v4.media.session.b_2.c0(14),
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        }
                        composer.r(false);
                        composer.W(4048914);
                        Iterator iterator = audioGroups.iterator();
                        int index = 0;
                        J.W_2 selectionState;
                        v1.m_2 player;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the hasNext test so that player and selectionState
                            // are set even when the audio list is empty; the subtitle column below
                            // reads both.
                            selectionState = (J.W_2) tracks;
                            player = (v1.m_2) state;
                            if (!hasNext) {
                                break;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Index overflow
                            if (index < 0) {
                                i3.l_2.E();
                                throw null;
                            }
                            o1.c0_2 group = (o1.c0_2) next;
                            // Only the first format of each group, d[0], labels the option, so a
                            // group whose d array is empty throws ArrayIndexOutOfBoundsException
                            // here; v3.j_2.d receives the format with the text
                            // getTrackFormat(...).
                            o1.s_2 format = group.b.d[0];
                            v3.j_2.d(format, "getTrackFormat(...)");
                            // The label comes from trackLabel with the zero-based position, and
                            // the marked state comes from group.a(). The click action gets player,
                            // group, selectionState and 0; subtitle options below pass 1 instead.
                            TrackMenu.option(TrackMenu.trackLabel(format, index), group.a(), new TrackClickAction(player, group, selectionState, 0), composer, 0);
                            index = nextIndex;
                        }
                        o1.a_2.u(composer, false, false, true, false);
                        composer.r(false);
                        V.l_2 subtitleModifier = androidx.compose.foundation.layout.a_2.s(modifier, columnWidth, 0.0F, 2);
                        composer.W(-483455358);
                        o0.H_2 subtitlePolicy = v.q_2.a(v.h_2.c, startAlignment, composer);
                        composer.W(-1323940314);
                        int subtitleHash = composer.P;
                        J.h0_2 subtitleLocals = composer.n();
                        q0.j_2.j.getClass();
                        q0.n_2 subtitleFactory = q0.i_2.b;
                        R.a_2 subtitleContent = o0.V_2.h(subtitleModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(subtitleFactory);
                        } else {
                            composer.k0();
                        }
                        J.p_2.Q(composer, subtitlePolicy, q0.i_2.e);
                        J.p_2.Q(composer, subtitleLocals, q0.i_2.d);
                        q0.h_2 subtitleSetHash = q0.i_2.f;
                        if (composer.O || !v3.j_2.a(composer.M(), subtitleHash)) {
                            o1.a_2.o(subtitleHash, composer, subtitleHash, subtitleSetHash);
                        }
                        o1.a_2.p(0, subtitleContent, new J.x0_2(composer), composer, 2058660585);
                        H.V_2.b(app.viewmodel.jobs.Texts.translate("Legendas"), null, b0.r_2.b(b0.r_2.c, 0.7F),
                                android.support.v4.media.session.b_2.c0(13), D0.t.t, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 200064, 0, 131026);
                        g.a_2.d(composer, androidx.compose.foundation.layout.a_2.f(modifier, gap));
                        // The off option is marked exactly when compact, the constructor's
                        // subtitlesOff argument, is true; its action is B.m_2 with player, 14 and
                        // selectionState.
                        TrackMenu.option(app.viewmodel.jobs.Texts.translate("Desligadas"), compact, new B.m_2(player, 14, selectionState), composer, 0);
                        composer.W(4076109);
                        int subtitleIndex = 0;
                        // Positions restart at 0 here, separately from the audio loop, so the
                        // first subtitle group is labeled with index 0.
                        for (Object item : (ArrayList) selection) {
                            int nextSubtitleIndex = subtitleIndex + 1;
                            // Index overflow
                            if (subtitleIndex < 0) {
                                i3.l_2.E();
                                throw null;
                            }
                            o1.c0_2 group = (o1.c0_2) item;
                            o1.s_2 format = group.b.d[0];
                            v3.j_2.d(format, "getTrackFormat(...)");
                            // Marked only when subtitles are not off and group.a() is true:
                            // compact false with a() true marks the option, while compact true
                            // clears every subtitle mark even if a group reports a().
                            TrackMenu.option(TrackMenu.trackLabel(format, subtitleIndex), !compact && group.a(), new TrackClickAction(player, group, selectionState, 1), composer, 0);
                            subtitleIndex = nextSubtitleIndex;
                        }
                        o1.a_2.u(composer, false, false, true, false);
                        o1.a_2.u(composer, false, false, true, false);
                        composer.r(false);
                        return unit;
                    }
                    // Reached only when the initial test chose to skip; nothing in the row is
                    // built.
                    composer.R();
                    return unit;
                }
        }
    }
}
