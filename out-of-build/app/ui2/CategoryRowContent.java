/*
 * Renders one saved session as a rounded, bordered card row with a column holding the session name
 * and details, an optional use button, and a remove button. Whether the row is in use is decided
 * by comparing the session at the index with the captured activeSession through isSameSource. That
 * single flag drives the card background, the border color, the details color and suffix, and
 * whether the use button appears. The use handler is built from the view model and the session,
 * while the remove handler is built from the session and removalState and is stored in the
 * composer between calls.
 */
package app.ui2;

import app.viewmodel.jobs.SavedSession;
import app.viewmodel.jobs.ScreenUtils;
import app.viewmodel.jobs.StringResources;
import com.calbenor.mobile.AppViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each call reads sessions at the given index, so the list must hold an element at every index
 * passed in, or List.get throws.
 */
public final class CategoryRowContent extends Lambda implements u3.g_2 {
    public final List         sessions;
    /**
     * May be null, in which case no row counts as in use.
     */
    public final SavedSession activeSession;
    public final AppViewModel viewModel;
    public final J.W_2        removalState;

    public CategoryRowContent(
        List sessions, SavedSession activeSession, AppViewModel viewModel, J.W_2 removalState) {
        super(4); this.sessions = sessions; this.activeSession = activeSession; this.viewModel = viewModel; this.removalState = removalState;
    }

    @Override public final Object e(Object scopeObj, Comparable indexObj, Object composerObj, Object changedObj) {
        w.a_2 scope = (w.a_2) scopeObj;
        int itemIndex = ((Number) indexObj).intValue();
        J.o_2 composer = (J.o_2) composerObj;
        int dirty = ((Number) changedObj).intValue();
        // Bits 0xe track the scope argument and bits 0x70 track the index; each group is filled
        // from composer.f or composer.d only when it is still zero.
        if ((dirty & 0xe) == 0) dirty |= (composer.f(scope) ? 4 : 2);
        if ((dirty & 0x70) == 0) dirty |= (composer.d(itemIndex) ? 32 : 16);
        // The mask 0x2db is compared with 146; for example dirty 18 (2 | 16) masks to 18 and the
        // card is built, and only 146 with composer.E() true skips to composer.R().
        if ((dirty & 0x2db) == 146 && composer.E()) composer.R();
        else {
            SavedSession session = (SavedSession) sessions.get(itemIndex);
            composer.W(-121927461);
            SavedSession active = activeSession;
            // Kept as 0 or 1, and every styling choice below tests inUse != 0.
            int inUse = 0;
            // A null activeSession leaves inUse at 0, so every row then shows the use button.
            if (active != null && active.isSameSource(session)) inUse = 1;
            float spacing = 8;
            // The value 8 serves both as the card's corner radius and as its vertical padding.
            A.d_2 shape = A.e_2.a(spacing);
            V.i_2 modifier = V.i_2.a;
            V.l_2 background = androidx.compose.foundation.a_2.b(
                x3.a_2.k(androidx.compose.foundation.layout.a_2.d(modifier, 1.0f), shape),
                inUse != 0 ? b0.r_2.b(b0.n_2.c(4282063498L), 0.6f) : AppColors.colorHighlight,
                b0.n_2.a_3);
            float borderWidth = 1;
            // The border is 1 wide on the same shape, colored colorOnPrimary when in use and
            // colorDisabled otherwise.
            V.l_2 bordered = ScreenUtils.borderWithColor(background, borderWidth,
                inUse != 0 ? AppColors.colorOnPrimary : AppColors.colorDisabled, shape);
            float horizontalPadding = 12;
            V.l_2 padded = androidx.compose.foundation.layout.a_2.k(bordered, horizontalPadding, spacing);
            V.c_2 centerVertically = V.a_2.w;
            composer.W(693286680);
            o0.H_2 rowPolicy = v.N_2.a(v.h_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            J.h0_2 rowLocals = composer.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 rowContent = o0.V_2.h(padded);
            composer.Z();
            if (composer.O) composer.m(nodeFactory);
            else composer.k0();
            q0.h_2 setPolicy = q0.i_2.e;
            J.p_2.Q(composer, rowPolicy, setPolicy);
            q0.h_2 setLocals = q0.i_2.d;
            J.p_2.Q(composer, rowLocals, setLocals);
            q0.h_2 setHash = q0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                o1.a_2.o(rowHash, composer, rowHash, setHash);
            }
            o1.a_2.p(0, rowContent, new J.x0_2(composer), composer, 2058660585);
            // The text column gets o1.a_2.x(1.0f) as its modifier, the same call used for the
            // title in the category item row.
            V.l_2 weighted = o1.a_2.x(1.0f);
            composer.W(-483455358);
            o0.H_2 columnPolicy = v.q_2.a(v.h_2.c, V.a_2.x, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            J.h0_2 columnLocals = composer.n();
            R.a_2 columnContent = o0.V_2.h(weighted);
            composer.Z();
            if (composer.O) composer.m(nodeFactory);
            else composer.k0();
            J.p_2.Q(composer, columnPolicy, setPolicy);
            J.p_2.Q(composer, columnLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                o1.a_2.o(columnHash, composer, columnHash, setHash);
            }
            o1.a_2.p(0, columnContent, new J.x0_2(composer), composer, 2058660585);
            String name = session.getName();
            long white = b0.r_2.c;
            long titleSize = android.support.v4.media.session.b_2.c0(14);
            D0.t bold = D0.t.t;
            H.V_2.b(name, null, white, titleSize,
                bold, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120,
                120786);
            // The in-use suffix is localized on its own and appended to getDetails(), so an active
            // row reads its details followed by the localized " · em uso", and other rows get
            // nothing appended.
            String details = session.getDetails() + (inUse != 0 ? StringResources.localize(" · em uso") : "");
            // The details color is colorOnPrimary in use and colorOutline otherwise, unlike the
            // name, which is always drawn in the white from b0.r_2.c.
            long detailsColor = inUse != 0 ? AppColors.colorOnPrimary : AppColors.colorOutline;
            long detailsSize = android.support.v4.media.session.b_2.c0(12);
            H.V_2.b(details, null, detailsColor, detailsSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                composer, 3072, 3120, 120818);
            o1.a_2.u(composer, false, true, false, false);
            composer.W(-548917012);
            V.d_2 center = V.a_2.m;
            // The use button and the g.a_2.d call after it are emitted only for rows that are not
            // in use.
            if (inUse == 0) {
                float buttonPadding = 6;
                // The use button stacks a rounded shape, the accent background, a clip, a click
                // handler and padding of 12 by 6. Its handler, a B.m_2 built from the view model,
                // 16 and the session, is created fresh on each pass instead of being stored in the
                // composer.
                V.l_2 useButton = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(
                                                 ButtonRowPreview.clip(
                                                     androidx.compose.foundation.a_2.a(
                                                         x3.a_2.k(
                                                             modifier,
                                                             A.e_2.a(buttonPadding)),
                                                         AppColors.colorAccent),
                                                     A.e_2.a(buttonPadding)),
                                             false, new B.m_2(viewModel, 16, session), 7),
                    horizontalPadding, buttonPadding);
                composer.W(733328855);
                o0.H_2 boxPolicy = v.m_2.c(center, false, composer);
                composer.W(-1323940314);
                int boxHash = composer.P;
                J.h0_2 boxLocals = composer.n();
                R.a_2 boxContent = o0.V_2.h(useButton);
                composer.Z();
                if (composer.O) composer.m(nodeFactory);
                else composer.k0();
                J.p_2.Q(composer, boxPolicy, setPolicy);
                J.p_2.Q(composer, boxLocals, setLocals);
                if (composer.O || !Intrinsics.areEqual(composer.M(), boxHash)) {
                    o1.a_2.o(boxHash, composer, boxHash, setHash);
                }
                o1.a_2.p(0, boxContent, new J.x0_2(composer), composer, 2058660585);
                H.V_2.b(StringResources.localize("Usar"), null, white, android.support.v4.media.session.b_2.c0(13), bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                o1.a_2.u(composer, false, true, false, false);
                // This call takes a modifier built from the same 6 buttonPadding and sits between
                // the use button and the remove button.
                g.a_2.d(composer, androidx.compose.foundation.layout.a_2.r(modifier, buttonPadding));
            }
            composer.r(false);
            // Redeclared for the remove button with the same value 6 used by the use button.
            float buttonPadding = 6;
            V.l_2 removeShape = ButtonRowPreview.clip(
                ScreenUtils.borderWithColor(x3.a_2.k(modifier, A.e_2.a(buttonPadding)), borderWidth,
                    AppColors.colorDisabled, A.e_2.a(buttonPadding)),
                A.e_2.a(buttonPadding));
            composer.W(-548897107);
            // The object from composer.M() is reused unless composer.f(session) is true or the
            // object equals J.k_2.a. In either of those cases, a new B.m_2 built from the session,
            // 17 and removalState replaces it through composer.h0.
            boolean sessionChanged = composer.f(session);
            Object onRemove = composer.M();
            if (sessionChanged || onRemove == J.k_2.a) {
                onRemove = new B.m_2(session, 17, removalState);
                composer.h0(onRemove);
            }
            composer.r(false);
            // The remove button has the same padding as the use button but draws only a
            // colorDisabled border on its rounded shape, with no filled background.
            V.l_2 removeButton =
                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(removeShape, false, (Function0) onRemove, 7), horizontalPadding,
                    buttonPadding);
            composer.W(733328855);
            o0.H_2 removePolicy = v.m_2.c(center, false, composer);
            composer.W(-1323940314);
            int removeHash = composer.P;
            J.h0_2 removeLocals = composer.n();
            R.a_2 removeContent = o0.V_2.h(removeButton);
            composer.Z();
            if (composer.O) composer.m(nodeFactory);
            else composer.k0();
            J.p_2.Q(composer, removePolicy, setPolicy);
            J.p_2.Q(composer, removeLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.M(), removeHash))
                o1.a_2.o(removeHash, composer, removeHash, setHash);
            o1.a_2.p(0, removeContent, new J.x0_2(composer), composer, 2058660585);
            H.V_2.b(StringResources.localize("Remover"), null, white, android.support.v4.media.session.b_2.c0(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            o1.a_2.u(composer, false, true, false, false);
            // Together with the preceding u call, this balances the remove box and the outer row,
            // just as the u call after the details text balanced the column.
            o1.a_2.u(composer, false, true, false, false);
            composer.r(false);
        }
        return Unit.INSTANCE;
    }
}
