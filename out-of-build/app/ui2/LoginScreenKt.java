/*
 * Draws a login screen with three tabs built from the labels "Código", "Xtream" and "M3U", using
 * Jetpack Compose layout calls. LoginScreen remembers the selected tab index, sets a compact flag
 * when the screen is under 480 dp tall, and publishes that flag through compactLocal. formSpacing,
 * fieldHeight and TabItem read the flag back to size rows and padding. The forms LoginForm,
 * XtreamLoginForm and M3uLoginForm keep their own text holders, draw one InputField per value and
 * finish with a SubmitButton whose enabled flag comes from the typed text. parseCredentials and
 * firstMatch pull labelled values out of free text with case-insensitive regular expressions.
 */
package app.ui2;

import android.content.res.Configuration;

import com.calbenor.mobile.AppViewModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LoginScreenKt {
    /**
     * Background colour of every InputField row: b0.r_2.b applied to the packed colour
     * b0.n_2.c(4279175206L) with factor 0.85F. It is computed once when the class loads.
     */
    public static final long overlayColor = b0.r_2.b(b0.n_2.c(4279175206L), 0.85F);
    /**
     * Border colour shared by three places: the InputField row, a SubmitButton that is neither
     * enabled nor loading, and an unselected TabItem. It comes from b0.r_2.c with factor 0.22F.
     */
    public static final long borderColor = b0.r_2.b(b0.r_2.c, 0.22F);
    /**
     * Carries the compact flag down the tree. LoginScreen supplies its value. formSpacing,
     * fieldHeight and TabItem read it with composables.k and cast the result to Boolean, so
     * whatever is provided here must be a Boolean.
     */
    public static final J.M0 compactLocal;

    static {
        // The fallback for compactLocal is built from CompactDefault.INSTANCE. A reader outside
        // the subtree that LoginScreen provides gets that fallback.
        CompactDefault compactDefault = CompactDefault.INSTANCE;
        compactLocal = new J.M0(compactDefault);
    }

    /**
     * Draws one rounded input row: a leading icon, a placeholder while value is empty, the
     * editable text, and a paste button while focused. The text shown comes from a field state
     * that keeps selection across passes and is reset whenever the caller's value differs from it.
     * Password fields mask their text through PasswordRevealTransformation, driven by a remembered
     * reveal index. The callers pass changed and changes as packed flag words. Bit 0x100 of
     * changes marks password as not supplied, and the password is then forced to false.
     */
    public static final void InputField(String value, u3.c_2 onValueChange, String label, f0.f_2 icon, B.p0_2 options,
            A1.b_2 visualTransformation, u3.c_2 onPaste, boolean password, J.o_2 composables, int changed,
            int changes) {
        composables.X(876919063);
        // Each parameter owns a bit group in dirty. For value, bit 4 is set when
        // composables.f(value) returns true and bit 2 otherwise. So an unchanged value contributes
        // 2 and a changed one contributes 4.
        int dirty0 = changed | (composables.f(value) ? 4 : 2);
        // onValueChange is checked only when the caller left bits 0x70 of changed clear; it then
        // contributes 32 or 16. The label and icon groups are always checked, giving 256 or 128
        // and 2048 or 1024.
        int dirty1 = ((changed & 0x70) == 0 ? dirty0 | (composables.h(onValueChange) ? 32 : 16) : dirty0)
                | (composables.f(label) ? 256 : 128) | (composables.f(icon) ? 2048 : 1024);
        // The options group is checked only when changed has no bits under 0xe000. The constant
        // 0x1b0000 is ORed in without any check, so the two groups it covers always read as
        // settled.
        int dirty = ((changed & 0xe000) == 0 ? dirty1 | (composables.f(options) ? 16384 : 8192) : dirty1) | 0x1b0000;
        // onPaste is probed only when the caller left bits 0x1c00000 clear. It then adds 8388608
        // or 4194304.
        if ((changed & 0x1c00000) == 0) {
            dirty |= composables.h(onPaste) ? 8388608 : 4194304;
        }
        // Set when the caller left password out. In that case dirty gets 0x6000000 and password
        // becomes false below. Otherwise the real boolean is probed, giving 67108864 or 33554432.
        int passwordDefault = changes & 0x100;
        if (passwordDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composables.g(password) ? 67108864 : 33554432;
        }
        A1.b_2 transformation;
        // The mask 0xb6db6db keeps the low two bits of each group, and 38347922 is 0x2492492,
        // which is 2 in every one of those groups. The whole body is skipped only when every
        // checked argument reads as unchanged and composables.E() is true. Only this path keeps
        // the passed visualTransformation for the restart.
        if ((dirty & 0xb6db6db) == 38347922 && composables.E()) {
            composables.R();
            transformation = visualTransformation;
        } else {
            // On the drawing path the visualTransformation argument is not read. Non-password
            // fields use E0.D_2.a instead.
            transformation = E0.D_2.a;
            if (passwordDefault != 0) {
                password = false;
            }
            A.d_2 shape = A.e_2.a(8);
            composables.W(420297672);
            Object rememberedFocus = composables.M();
            J.Q_2 empty = J.k_2.a;
            J.Q_2 policy = J.Q_2.q;
            if (rememberedFocus == empty) {
                // Focus flag, starting at false. It is written by the focus handler built further
                // down and read when deciding whether to show the paste button.
                rememberedFocus = J.p_2.I(Boolean.FALSE, policy);
                composables.h0(rememberedFocus);
            }
            J.W_2 focused = (J.W_2) rememberedFocus;
            // Read with B.e0_2.D, which also takes the flag false and the next group key. The
            // field state is built from value only on the first pass, so later value changes have
            // to be reconciled by the check after it.
            Object rememberedField = B.e0_2.D(composables, false, 420302665);
            if (rememberedField == empty) {
                int length = value.length();
                // The second argument is T0_2.b(length, length). For a value of "abc" that is
                // T0_2.b(3, 3).
                rememberedField = J.p_2.I(new E0.v_2(value, app.viewmodel.jobs.T0_2.b(length, length), 4), policy);
                composables.h0(rememberedField);
            }
            J.W_2 fieldState = (J.W_2) rememberedField;
            composables.r(false);
            // Reuse the stored field value while its text still matches, otherwise put the cursor at the end
            E0.v_2 fieldValue;
            if (v3.j_2.a(((E0.v_2) fieldState.getValue()).a.a, value)) {
                fieldValue = (E0.v_2) fieldState.getValue();
            } else {
                // Reached when the caller changed value from outside, for example through a paste
                // handler. The stored selection is dropped and a fresh E0.v_2 is built from the
                // new text.
                int length = value.length();
                fieldValue = new E0.v_2(value, app.viewmodel.jobs.T0_2.b(length, length), 4);
            }
            composables.W(420312353);
            Object rememberedIndex = composables.M();
            if (rememberedIndex == empty) {
                // Reveal index, starting at -1. The same holder goes to
                // PasswordRevealTransformation, RevealResetEffect and InputChangeHandler, so all
                // three share one index.
                rememberedIndex = J.p_2.G(-1);
                composables.h0(rememberedIndex);
            }
            J.a0_2 revealIndex = (J.a0_2) rememberedIndex;
            composables.r(false);
            // The current index and value together are the keys of the effect started at J.p_2.f,
            // so a change to either one restarts it.
            Integer revealKey = revealIndex.k();
            composables.W(420317806);
            Object rememberedEffect = composables.M();
            if (rememberedEffect == empty) {
                // Built once and reused. It holds the same revealIndex holder that the
                // transformation reads.
                rememberedEffect = new RevealResetEffect(revealIndex, null);
                composables.h0(rememberedEffect);
            }
            u3.e_2 revealEffect = (u3.e_2) rememberedEffect;
            composables.r(false);
            J.p_2.f(revealKey, value, revealEffect, composables);
            V.i_2 modifier = V.i_2.a;
            // The row fills the width and takes its height from fieldHeight: 42 when compact and
            // 48 otherwise. It is then clipped to the radius-8 shape.
            V.l_2 clipped = x3.a_2.k(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(modifier,
                    1.0F), fieldHeight(composables)), shape);
            b0.F rectShape = b0.n_2.a_3;
            // The order of calls is: clipped row, overlayColor background, border of width 1 in
            // borderColor, Modifiers.withShape, then padding 12 on the outside.
            V.l_2 rowModifier = androidx.compose.foundation.layout.a_2.l(Modifiers.withShape(f3.y0_2.i(androidx.compose.foundation.a_2.b(clipped,
                    overlayColor, rectShape), 1, borderColor, shape), shape), 12, 0.0F, 2);
            V.c_2 centerVertically = V.a_2.w;
            composables.W(693286680);
            // The same node setup appears in every layout in this file. Group keys are pushed
            // first. m(nodeFactory) is called when composables.O is true and k0() otherwise. Then
            // Q applies the measure policy and locals. The hash is written again only when O is
            // true or the stored value differs from rowHash.
            o0.H_2 rowPolicy = v.N_2.a(v.h_2.a, centerVertically, composables);
            composables.W(-1323940314);
            int rowHash = composables.P;
            J.h0_2 rowLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 rowContent = o0.V_2.h(rowModifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            J.p_2.Q(composables, rowPolicy, setMeasurePolicy);
            q0.h_2 setLocals = q0.i_2.d;
            J.p_2.Q(composables, rowLocals, setLocals);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), rowHash)) {
                o1.a_2.o(rowHash, composables, rowHash, setHash);
            }
            o1.a_2.p(0, rowContent, new J.x0_2(composables), composables, 2058660585);
            long mutedColor = Theme.mutedColor;
            // The icon is drawn at size 20 in mutedColor. dirty >> 9 & 0xe moves the icon group
            // into the low bits: 2048 >> 9 = 4, meaning changed, and 1024 >> 9 = 2, meaning
            // unchanged.
            H.j_2.a(icon, null, androidx.compose.foundation.layout.a_2.p(modifier, 20), mutedColor, composables,
                    dirty >> 9 & 0xe | 0x1b0, 0);
            // A gap of 10 sits between the icon and the text area, which takes the rest of the row
            // through boxModifier.
            g.a_2.d(composables, androidx.compose.foundation.layout.a_2.r(modifier, 10));
            V.l_2 boxModifier = o1.a_2.x(1.0F);
            V.d_2 centerStart = V.a_2.p;
            composables.W(733328855);
            o0.H_2 boxPolicy = v.m_2.c(centerStart, false, composables);
            composables.W(-1323940314);
            int boxHash = composables.P;
            J.h0_2 boxLocals = composables.n();
            R.a_2 boxContent = o0.V_2.h(boxModifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, boxPolicy, setMeasurePolicy);
            J.p_2.Q(composables, boxLocals, setLocals);
            if (composables.O || !v3.j_2.a(composables.M(), boxHash)) {
                o1.a_2.o(boxHash, composables, boxHash, setHash);
            }
            o1.a_2.p(0, boxContent, new J.x0_2(composables), composables, 2058660585);
            composables.W(-1021869916);
            // Placeholder label while the field is empty
            if (value.length() == 0) {
                // The label group moves down the same way: 256 >> 6 = 4 and 128 >> 6 = 2. The
                // placeholder is drawn at size 15 in mutedColor and sits in the same box as the
                // text field, so the two overlap.
                H.V_2.b(label, null, mutedColor, android.support.v4.media.session.b_2.c0(15), D0.t.r, Theme.fontFamily,
                        android.support.v4.media.session.b_2.c0(0), null, 0L, 0, false, 0, 0, null, null, composables,
                        dirty >> 6 & 0xe | 0xc30c00, 0, 130834);
            }
            composables.r(false);
            // Password fields get a new PasswordRevealTransformation on each pass, built from the
            // current reveal index. Other fields use E0.D_2.a.
            E0.E fieldTransformation = password ? new PasswordRevealTransformation(revealIndex.k()) : transformation;
            // Typed text is size 15 in b0.r_2.c with Theme.fontFamily. The cursor is painted with
            // Theme.cursorColor.
            y0.v_2 textStyle = new y0.v_2(b0.r_2.c, android.support.v4.media.session.b_2.c0(15), D0.t.t, Theme.fontFamily,
                    16777176);
            b0.M_2 cursorBrush = new b0.M_2(Theme.cursorColor);
            V.l_2 fillWidth = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
            composables.W(-1021840226);
            Object rememberedFocusHandler = composables.M();
            if (rememberedFocusHandler == empty) {
                // Built once. The handler gets the focused holder, and its modifier is applied to
                // the full-width text field.
                rememberedFocusHandler = new B.s_2(4, focused);
                composables.h0(rememberedFocusHandler);
            }
            u3.c_2 onFocusChanged = (u3.c_2) rememberedFocusHandler;
            composables.r(false);
            V.l_2 fieldModifier = androidx.compose.ui.focus.a_2.c(fillWidth, onFocusChanged);
            composables.W(-1021861684);
            // The change handler is rebuilt when any of these hold: password was passed as true
            // (group equals 67108864), composables.f(fieldValue) returns true, value changed
            // (group 4), or onValueChange changed (group 32). A defaulted password leaves
            // 0x6000000 in that group, which does not equal 67108864.
            boolean handlerInvalid = (dirty & 0xe000000) == 67108864 | composables.f(fieldValue) | (dirty & 0xe) == 4
                    | (dirty & 0x70) == 32;
            Object rememberedHandler = composables.M();
            Object changeHandler;
            E0.v_2 currentValue;
            J.L0_2 focusState;
            boolean isPassword;
            if (!handlerInvalid && rememberedHandler != empty) {
                changeHandler = rememberedHandler;
                currentValue = fieldValue;
                focusState = focused;
                isPassword = password;
            } else {
                focusState = focused;
                isPassword = password;
                currentValue = fieldValue;
                // The handler is given the password flag, both the shown and the outside value,
                // the caller's callback, and both holders revealIndex and fieldState. This lets
                // edits reach the caller and the local state together.
                changeHandler = new InputChangeHandler(isPassword, currentValue, value, onValueChange, revealIndex,
                        fieldState);
                composables.h0(changeHandler);
            }
            u3.c_2 onChange = (u3.c_2) changeHandler;
            composables.r(false);
            // dirty << 6 & 0x380000 moves the options group into the slot expected here. For
            // example, 16384 << 6 = 1048576, which is 0x100000.
            B.m0_2.c(currentValue, onChange, fieldModifier, false, textStyle, options, null, true, 0, 0,
                    fieldTransformation, null, null, cursorBrush, null, composables, dirty << 6 & 0x380000 | 0x6000000);
            // Closes the inner box and then the row that were opened above.
            o1.a_2.u(composables, false, true, false, false);
            composables.W(-750556722);
            // Paste button is shown only while the field has focus
            if ((Boolean) focusState.getValue() && onPaste != null && !DeviceType.isTv()) {
                PasteButton(onPaste, composables, dirty >> 21 & 0xe);
            }
            composables.r(false);
            composables.W(-750553843);
            composables.r(false);
            composables.r(false);
            composables.r(true);
            composables.r(false);
            composables.r(false);
            // Copies the resolved flag back so that the restart object below gets false when the
            // caller left password out.
            password = isPassword;
        }
        // When v() returns a scope, the restart object keeps the arguments as resolved on this
        // pass. On the drawing path that includes E0.D_2.a in place of the passed transformation.
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new InputFieldRestart(value, onValueChange, label, icon, options, transformation, onPaste,
                    password, changed, changes);
        }
    }

    /**
     * Top of the screen. It owns the selected tab index, works out the compact flag, starts
     * LoginEffect, and provides compactLocal around LoginContent. The body is skipped only when
     * (changed & 0xb) == 2 and composables.E() is true. No separate check of model is made here.
     */
    public static final void LoginScreen(AppViewModel model, J.o_2 composables, int changed) {
        composables.X(1433764032);
        if ((changed & 0xb) == 2 && composables.E()) {
            composables.R();
        } else {
            composables.W(-1926259317);
            Object remembered = composables.M();
            if (remembered == J.k_2.a) {
                // The index starts at 0, the first label in tabs. It goes to LoginContent, which
                // can read and change it.
                remembered = J.p_2.G(0);
                composables.h0(remembered);
            }
            J.a0_2 selectedTab = (J.a0_2) remembered;
            composables.r(false);
            // The first label goes through T0_2.w. The other two are plain literals. The list
            // order sets which index selects which tab.
            List tabs = i3.l_2.B(new String[]{app.viewmodel.jobs.T0_2.w("C\u00f3digo"), "Xtream", "M3U"});
            A.d_2 cornerShape = A.e_2.a(12);
            boolean compact;
            // The cut-off is strict: a height of 479 dp gives compact true and 480 dp gives false.
            // The value is read on every pass, so it follows configuration changes.
            if (((Configuration) composables.k(r0.P_2.a)).screenHeightDp < 480) {
                compact = true;
            } else {
                compact = false;
            }
            // Started with the constant key h3.v_2.a. Because the key never changes between
            // passes, this call does not restart the effect on its own.
            J.p_2.e(composables, h3.v_2.a, new LoginEffect(model, null));
            Boolean compactValue = compact;
            // Everything inside LoginContent sees the compact value through compactLocal, so the
            // form and tab sizes follow this single decision.
            J.p_2.a(compactLocal.a(compactValue), R.f_2.b(composables, -1068878464,
                    new LoginContent(model, compact, cornerShape, tabs, selectedTab)), composables, 48);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new ScreenRestart(model, changed, 5);
        }
    }

    /**
     * Small button showing a copy icon and a label. A click runs B.m_2, which is built with the
     * platform clipboard from r0.e0_2.d and the onPaste callback. InputField shows it only while
     * focused.
     */
    public static final void PasteButton(u3.c_2 onPaste, J.o_2 composables, int changed) {
        composables.X(1294124028);
        // The onPaste group is probed only when the caller left bits 0xe clear. The body is
        // skipped when the masked result is 2 and composables.E() is true.
        if ((((changed & 0xe) == 0 ? changed | (composables.h(onPaste) ? 4 : 2) : changed) & 0xb) == 2
                && composables.E()) {
            composables.R();
        } else {
            r0.a0_2 clipboard = (r0.a0_2) composables.k(r0.e0_2.d);
            A.d_2 shape = A.e_2.a(7);
            V.i_2 modifier = V.i_2.a;
            // Padding of 6 on one side comes first, then clipping to a radius-7 shape. The
            // background and the clickable area therefore stay inside the rounded corners.
            V.l_2 clipped = x3.a_2.k(androidx.compose.foundation.layout.a_2.n(modifier, 6, 0.0F, 0.0F, 0.0F, 14), shape);
            long contentColor = b0.r_2.c;
            // The background is b0.r_2.c at factor 0.1. The click handler is a new B.m_2 on each
            // pass, holding the clipboard and onPaste.
            V.l_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(clipped,
                    b0.r_2.b(contentColor, 0.1F), b0.n_2.a_3), false, new B.m_2(clipboard, 11, onPaste), 7);
            float spacing = 5;
            // Inner padding uses 9 and spacing (5). The same spacing of 5 is used for the gap
            // between icon and label.
            V.l_2 padded = androidx.compose.foundation.layout.a_2.k(clickable, 9, spacing);
            V.c_2 centerVertically = V.a_2.w;
            composables.W(693286680);
            o0.H_2 rowPolicy = v.N_2.a(v.h_2.a, centerVertically, composables);
            composables.W(-1323940314);
            int rowHash = composables.P;
            J.h0_2 rowLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 rowContent = o0.V_2.h(padded);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, rowPolicy, q0.i_2.e);
            J.p_2.Q(composables, rowLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), rowHash)) {
                o1.a_2.o(rowHash, composables, rowHash, setHash);
            }
            o1.a_2.p(0, rowContent, new J.x0_2(composables), composables, 2058660585);
            // The vector icon is built only when the static a.a_2.c is still null. It is then
            // stored there, so later buttons and other readers of that field reuse the same
            // object.
            f0.f_2 copyIcon = a.a_2.c;
            if (copyIcon == null) {
                // The icon uses a 24 by 24 viewport. The path commands below draw it inside that
                // box.
                f0.e_2 iconBuilder = new f0.e_2("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = f0.G_2.a;
                b0.M_2 fill = new b0.M_2(b0.r_2.b);
                H1.c_2 path = new H1.c_2(4);
                path.v(16.0F, 1.0F);
                path.t(4.0F, 1.0F);
                path.o(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.C(14.0F);
                path.s(2.0F);
                path.t(4.0F, 3.0F);
                path.s(12.0F);
                path.t(16.0F, 1.0F);
                path.m();
                path.v(19.0F, 5.0F);
                path.t(8.0F, 5.0F);
                path.o(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.C(14.0F);
                path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.s(11.0F);
                path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.t(21.0F, 7.0F);
                path.o(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.m();
                path.v(19.0F, 21.0F);
                path.t(8.0F, 21.0F);
                path.t(8.0F, 7.0F);
                path.s(11.0F);
                path.C(14.0F);
                path.m();
                f0.e_2.a(iconBuilder, path.m, fill);
                copyIcon = iconBuilder.b();
                a.a_2.c = copyIcon;
            }
            // The icon is drawn at size 15 in the same colour as the label.
            H.j_2.a(copyIcon, null, androidx.compose.foundation.layout.a_2.p(modifier, 15), contentColor, composables,
                    3504, 0);
            g.a_2.d(composables, androidx.compose.foundation.layout.a_2.r(modifier, spacing));
            // The label goes through T0_2.w and is drawn at size 13 with Theme.fontFamily.
            H.V_2.b(app.viewmodel.jobs.T0_2.w("Colar"), null, contentColor, android.support.v4.media.session.b_2.c0(13), D0.t.t,
                    Theme.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composables, 200064, 0, 130962);
            o1.a_2.u(composables, false, true, false, false);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new PasteButtonRestart(onPaste, changed, 0);
        }
    }

    /**
     * Full-width button that shows text or a progress indicator. The highlighted style uses
     * Theme.accentBrush with a thin top line. The plain style uses surface colour and a border.
     */
    public static final void SubmitButton(String text, boolean enabled, boolean loading, u3.a_2 onClick,
            J.o_2 composables, int changed) {
        composables.X(82854317);
        // All four groups are probed without checking changed: text gives 4 or 2, enabled 32 or
        // 16, loading 256 or 128, and onClick 2048 or 1024.
        int dirty = changed | (composables.f(text) ? 4 : 2) | (composables.g(enabled) ? 32 : 16)
                | (composables.g(loading) ? 256 : 128) | (composables.h(onClick) ? 2048 : 1024);
        // The mask 0x16db keeps the low two bits of the four groups, and 1170 is 0x492, which is 2
        // in each of them.
        if ((dirty & 0x16db) == 1170 && composables.E()) {
            composables.R();
        } else {
            A.d_2 shape = A.e_2.a(8);
            boolean highlighted;
            // A loading button keeps its highlight even when enabled is false. Example: enabled
            // false and loading true give highlighted true, while clickEnabled below is false.
            if (!enabled && !loading) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            V.i_2 modifier = V.i_2.a;
            V.l_2 clipped = x3.a_2.k(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(modifier,
                    1.0F), fieldHeight(composables)), shape);
            b0.F rectShape = b0.n_2.a_3;
            V.l_2 styled;
            if (highlighted) {
                // Highlighted style: Theme.accentBrush background and a border of width 1 in
                // b0.n_2.c(4287323382L) at factor 0.8.
                styled = f3.y0_2.i(androidx.compose.foundation.a_2.a(clipped, Theme.accentBrush), 1,
                        b0.r_2.b(b0.n_2.c(4287323382L), 0.8F), shape);
            } else {
                // Plain style: Theme.surfaceColor background with the shared borderColor border.
                styled = f3.y0_2.i(androidx.compose.foundation.a_2.b(clipped, Theme.surfaceColor, rectShape), 1,
                        borderColor, shape);
            }
            V.l_2 shaped = Modifiers.withShape(styled, shape);
            // Clicks are accepted only when the button is enabled and not loading. Pressing during
            // a submit therefore does nothing.
            boolean clickEnabled = enabled && !loading;
            composables.W(-1284607370);
            // The wrapper V3.p_2 is rebuilt only when the onClick group reads 2048. Otherwise the
            // stored wrapper is reused.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object remembered = composables.M();
            if (onClickChanged || remembered == J.k_2.a) {
                remembered = new V3.p_2(onClick, 6);
                composables.h0(remembered);
            }
            u3.a_2 clickHandler = (u3.a_2) remembered;
            composables.r(false);
            V.l_2 boxModifier = androidx.compose.foundation.a_2.e(shaped, clickEnabled, clickHandler, 6);
            V.d_2 center = V.a_2.q;
            composables.W(733328855);
            o0.H_2 boxPolicy = v.m_2.c(center, false, composables);
            composables.W(-1323940314);
            int boxHash = composables.P;
            J.h0_2 boxLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 boxContent = o0.V_2.h(boxModifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, boxPolicy, q0.i_2.e);
            J.p_2.Q(composables, boxLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), boxHash)) {
                o1.a_2.o(boxHash, composables, boxHash, setHash);
            }
            o1.a_2.p(0, boxContent, new J.x0_2(composables), composables, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composables.W(1183323940);
            // Thin highlight line along the top edge
            if (highlighted) {
                // The top line is 1 high and full width, aligned with V.a_2.n inside the box, in
                // b0.r_2.c at factor 0.35.
                v.m_2.a(androidx.compose.foundation.a_2.b(boxScope.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(modifier,
                        1.0F), 1), V.a_2.n), b0.r_2.b(b0.r_2.c, 0.35F), rectShape), composables, 0);
            }
            composables.r(false);
            // While loading, a 22-size indicator with width 2 replaces the text completely.
            if (loading) {
                composables.W(-1971519465);
                long indicatorColor = b0.r_2.c;
                H.v_2.a(androidx.compose.foundation.layout.a_2.p(modifier, 22), indicatorColor, 2, 0L, 0, composables,
                        438, 24);
                composables.r(false);
            } else {
                composables.W(1183332242);
                // Text on a highlighted button uses b0.r_2.c. Otherwise it uses Theme.mutedColor.
                H.V_2.b(text, null, highlighted ? b0.r_2.c : Theme.mutedColor,
                        android.support.v4.media.session.b_2.c0(15), D0.t.t, Theme.fontFamily, 0L, null, 0L, 0, false,
                        0, 0, null, null, composables, dirty & 0xe | 0x30c00, 0, 130962);
                composables.r(false);
            }
            o1.a_2.u(composables, false, true, false, false);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new D.c_2(text, enabled, loading, onClick, changed);
        }
    }

    /**
     * Code login form with three fields: code, user and password. Each is seeded from
     * model.getSavedLogin(). The seed holders are rebuilt whenever composables.f sees a different
     * saved object. A shared CredentialsFiller is passed to each field's PasteHandler. Submit is
     * allowed once the code has at least four characters and the user check D3.r_2.Y is false.
     */
    public static final void LoginForm(AppViewModel model, J.o_2 composables, int changed) {
        composables.X(539406840);
        if ((((changed & 0xe) == 0 ? (composables.f(model) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composables.E()) {
            composables.R();
        } else {
            h3.l_2 savedCode = model.getSavedLogin();
            composables.W(-2145069436);
            boolean codeKeyChanged = composables.f(savedCode);
            Object rememberedCode = composables.M();
            J.Q_2 empty = J.k_2.a;
            J.Q_2 policy = J.Q_2.q;
            // Fallback for the password seed, used when there is no saved login or its field o is
            // null.
            String password = "";
            // When the saved login object changes, for example after the model loads it, the
            // holder is rebuilt from the new object. Text typed into the old holder is then
            // replaced.
            if (codeKeyChanged || rememberedCode == empty) {
                h3.l_2 current = model.getSavedLogin();
                String code;
                // Covers both a null saved login and a null m field. Both produce an empty code
                // rather than a null state value.
                if (current == null || (code = (String) current.m) == null) {
                    code = "";
                }
                rememberedCode = J.p_2.I(code, policy);
                composables.h0(rememberedCode);
            }
            J.W_2 codeState = (J.W_2) rememberedCode;
            composables.r(false);
            h3.l_2 savedUser = model.getSavedLogin();
            composables.W(-2145066587);
            boolean userKeyChanged = composables.f(savedUser);
            Object rememberedUser = composables.M();
            if (userKeyChanged || rememberedUser == empty) {
                h3.l_2 current = model.getSavedLogin();
                String user;
                if (current == null || (user = (String) current.n) == null) {
                    user = "";
                }
                rememberedUser = J.p_2.I(user, policy);
                composables.h0(rememberedUser);
            }
            J.W_2 userState = (J.W_2) rememberedUser;
            composables.r(false);
            h3.l_2 savedPassword = model.getSavedLogin();
            composables.W(-2145063708);
            boolean passwordKeyChanged = composables.f(savedPassword);
            Object rememberedPassword = composables.M();
            if (passwordKeyChanged || rememberedPassword == empty) {
                h3.l_2 current = model.getSavedLogin();
                if (current != null) {
                    String storedPassword = (String) current.o;
                    if (storedPassword != null) {
                        password = storedPassword;
                    }
                }
                rememberedPassword = J.p_2.I(password, policy);
                composables.h0(rememberedPassword);
            }
            J.W_2 passwordState = (J.W_2) rememberedPassword;
            composables.r(false);
            v.b_2 arrangement = v.h_2.a;
            float spacing = formSpacing(composables);
            v.e_2 spacedBy = new v.e_2(spacing);
            composables.W(-483455358);
            V.i_2 modifier = V.i_2.a;
            o0.H_2 columnPolicy = v.q_2.a(spacedBy, V.a_2.x, composables);
            composables.W(-1323940314);
            int columnHash = composables.P;
            J.h0_2 columnLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 columnContent = o0.V_2.h(modifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, columnPolicy, q0.i_2.e);
            J.p_2.Q(composables, columnLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), columnHash)) {
                o1.a_2.o(columnHash, composables, columnHash, setHash);
            }
            o1.a_2.p(0, columnContent, new J.x0_2(composables), composables, 2058660585);
            composables.W(978227786);
            // The filler is rebuilt when any of the three holders changes, so it always writes
            // into the holders currently in use.
            boolean fillerChanged = composables.f(codeState) | composables.f(userState) | composables.f(passwordState);
            Object rememberedFiller = composables.M();
            if (fillerChanged || rememberedFiller == empty) {
                // Mode 0 selects this form's variant. XtreamLoginForm builds the same class with
                // mode 1 over its host, user and password holders.
                rememberedFiller = new CredentialsFiller(codeState, userState, passwordState, 0);
                composables.h0(rememberedFiller);
            }
            u3.e_2 filler = (u3.e_2) rememberedFiller;
            composables.r(false);
            String code = (String) codeState.getValue();
            composables.W(978240019);
            boolean codeStateChanged = composables.f(codeState);
            Object rememberedCodeChange = composables.M();
            if (codeStateChanged || rememberedCodeChange == empty) {
                // Change handlers are B.s_2 with tags 5, 6 and 7, each holding its field's holder.
                // Each is rebuilt only when that holder changes.
                rememberedCodeChange = new B.s_2(5, codeState);
                composables.h0(rememberedCodeChange);
            }
            u3.c_2 onCodeChange = (u3.c_2) rememberedCodeChange;
            composables.r(false);
            String codeLabel = app.viewmodel.jobs.T0_2.w("C\u00f3digo");
            f0.f_2 keyIcon = j0.c_2.g;
            if (keyIcon == null) {
                f0.e_2 iconBuilder = new f0.e_2("Filled.VpnKey", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = f0.G_2.a;
                b0.M_2 fill = new b0.M_2(b0.r_2.b);
                H1.c_2 path = new H1.c_2(4);
                path.v(12.65F, 10.0F);
                path.n(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                path.o(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                path.x(2.69F, 6.0F, 6.0F, 6.0F);
                path.o(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                path.r(17.0F);
                path.C(4.0F);
                path.s(4.0F);
                path.C(-4.0F);
                path.s(2.0F);
                path.C(-4.0F);
                path.r(12.65F);
                path.m();
                path.v(7.0F, 14.0F);
                path.o(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.x(0.9F, -2.0F, 2.0F, -2.0F);
                path.x(2.0F, 0.9F, 2.0F, 2.0F);
                path.x(-0.9F, 2.0F, -2.0F, 2.0F);
                path.m();
                f0.e_2.a(iconBuilder, path.m, fill);
                keyIcon = iconBuilder.b();
                j0.c_2.g = keyIcon;
            }
            // The code, user and password fields pass B.p0_2 with (2, 24), (0, 29) and (7, 25)
            // respectively. These go to the text field unchanged.
            B.p0_2 codeOptions = new B.p0_2(2, 24);
            composables.W(978247431);
            boolean codePasteChanged = composables.f(filler) | composables.f(codeState);
            Object rememberedCodePaste = composables.M();
            if (codePasteChanged || rememberedCodePaste == empty) {
                // The paste handlers share the filler and differ in their field holder and index:
                // 0 for code, 1 for user, 2 for password.
                rememberedCodePaste = new PasteHandler(filler, codeState, 0);
                composables.h0(rememberedCodePaste);
            }
            u3.c_2 onCodePaste = (u3.c_2) rememberedCodePaste;
            composables.r(false);
            // 24576 is 0x6000, which marks the options group as settled. 352 is 0x160 and includes
            // bit 0x100, so password counts as not passed and ends up false.
            InputField(code, onCodeChange, codeLabel, keyIcon, codeOptions, null, onCodePaste, false, composables,
                    24576, 352);
            String user = (String) userState.getValue();
            composables.W(978249686);
            boolean userStateChanged = composables.f(userState);
            Object rememberedUserChange = composables.M();
            if (userStateChanged || rememberedUserChange == empty) {
                rememberedUserChange = new B.s_2(6, userState);
                composables.h0(rememberedUserChange);
            }
            u3.c_2 onUserChange = (u3.c_2) rememberedUserChange;
            composables.r(false);
            String userLabel = app.viewmodel.jobs.T0_2.w("Usu\u00e1rio");
            f0.f_2 userIcon = a.a_2.D();
            B.p0_2 userOptions = new B.p0_2(0, 29);
            composables.W(978254058);
            boolean userPasteChanged = composables.f(filler) | composables.f(userState);
            Object rememberedUserPaste = composables.M();
            if (userPasteChanged || rememberedUserPaste == empty) {
                rememberedUserPaste = new PasteHandler(filler, userState, 1);
                composables.h0(rememberedUserPaste);
            }
            u3.c_2 onUserPaste = (u3.c_2) rememberedUserPaste;
            composables.r(false);
            InputField(user, onUserChange, userLabel, userIcon, userOptions, null, onUserPaste, false, composables,
                    24576, 352);
            String passwordValue = (String) passwordState.getValue();
            String passwordLabel = app.viewmodel.jobs.T0_2.w("Senha");
            f0.f_2 lockIcon = e4.d_2.B();
            B.p0_2 passwordOptions = new B.p0_2(7, 25);
            composables.W(978256406);
            boolean passwordStateChanged = composables.f(passwordState);
            Object rememberedPasswordChange = composables.M();
            if (passwordStateChanged || rememberedPasswordChange == empty) {
                rememberedPasswordChange = new B.s_2(7, passwordState);
                composables.h0(rememberedPasswordChange);
            }
            u3.c_2 onPasswordChange = (u3.c_2) rememberedPasswordChange;
            composables.r(false);
            composables.W(978258698);
            boolean passwordPasteChanged = composables.f(filler) | composables.f(passwordState);
            Object rememberedPasswordPaste = composables.M();
            if (passwordPasteChanged || rememberedPasswordPaste == empty) {
                rememberedPasswordPaste = new PasteHandler(filler, passwordState, 2);
                composables.h0(rememberedPasswordPaste);
            }
            u3.c_2 onPasswordPaste = (u3.c_2) rememberedPasswordPaste;
            composables.r(false);
            // 100663296 is 0x6000000, which sets the password group directly. changes of 96 (0x60)
            // lacks 0x100, so the passed true is kept.
            InputField(passwordValue, onPasswordChange, passwordLabel, lockIcon, passwordOptions, null,
                    onPasswordPaste, true, composables, 100663296, 96);
            // Only code and user are checked; the password may be empty. Example: "abc" keeps the
            // button disabled, while "abcd" with a user for which Y is false enables it.
            SubmitButton(app.viewmodel.jobs.T0_2.w("Entrar"),
                    ((String) codeState.getValue()).length() >= 4 && !D3.r_2.Y((String) userState.getValue()),
                    model.isLoading(), new LoginSubmit(model, codeState, userState, passwordState, 0), composables, 0);
            o1.a_2.u(composables, false, true, false, false);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new FormRestart(model, changed, 4);
        }
    }

    /**
     * M3U form with a single link field that starts empty and is not seeded from the model. The
     * submit button runs LoadPlaylistAction with the link holder. Unlike the other forms, paste
     * here is a plain B.s_2 tagged 9 instead of a PasteHandler with a filler.
     */
    public static final void M3uLoginForm(AppViewModel model, J.o_2 composables, int changed) {
        composables.X(-1736025538);
        if ((((changed & 0xe) == 0 ? (composables.f(model) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composables.E()) {
            composables.R();
        } else {
            composables.W(2087007207);
            Object rememberedUrl = composables.M();
            J.Q_2 empty = J.k_2.a;
            // Created only on the first pass and never re-keyed, so the link survives
            // recompositions until this form leaves the tree.
            if (rememberedUrl == empty) {
                rememberedUrl = J.p_2.I("", J.Q_2.q);
                composables.h0(rememberedUrl);
            }
            J.W_2 urlState = (J.W_2) rememberedUrl;
            composables.r(false);
            v.b_2 arrangement = v.h_2.a;
            float spacing = formSpacing(composables);
            v.e_2 spacedBy = new v.e_2(spacing);
            composables.W(-483455358);
            V.i_2 modifier = V.i_2.a;
            o0.H_2 columnPolicy = v.q_2.a(spacedBy, V.a_2.x, composables);
            composables.W(-1323940314);
            int columnHash = composables.P;
            J.h0_2 columnLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 columnContent = o0.V_2.h(modifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, columnPolicy, q0.i_2.e);
            J.p_2.Q(composables, columnLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), columnHash)) {
                o1.a_2.o(columnHash, composables, columnHash, setHash);
            }
            o1.a_2.p(0, columnContent, new J.x0_2(composables), composables, 2058660585);
            String url = (String) urlState.getValue();
            composables.W(-2117547870);
            Object rememberedChange = composables.M();
            if (rememberedChange == empty) {
                rememberedChange = new B.s_2(8, urlState);
                composables.h0(rememberedChange);
            }
            u3.c_2 onUrlChange = (u3.c_2) rememberedChange;
            composables.r(false);
            String urlLabel = app.viewmodel.jobs.T0_2.w("Link da lista M3U");
            f0.f_2 linkIcon = x3.a_2.u();
            B.p0_2 urlOptions = new B.p0_2(5, 25);
            composables.W(-2117542200);
            Object rememberedPaste = composables.M();
            if (rememberedPaste == empty) {
                rememberedPaste = new B.s_2(9, urlState);
                composables.h0(rememberedPaste);
            }
            u3.c_2 onUrlPaste = (u3.c_2) rememberedPaste;
            composables.r(false);
            // 12582960 is 0xC00030. That marks the onValueChange and onPaste groups as settled,
            // since both handlers are stored objects created once.
            InputField(url, onUrlChange, urlLabel, linkIcon, urlOptions, null, onUrlPaste, false, composables,
                    12582960, 352);
            // Enabled when D3.r_2.Y reports false for the link text. The model's loading flag
            // drives the indicator.
            SubmitButton(app.viewmodel.jobs.T0_2.w("Carregar lista"), !D3.r_2.Y((String) urlState.getValue()), model.isLoading(),
                    new LoadPlaylistAction(model, urlState, 2), composables, 0);
            o1.a_2.u(composables, false, true, false, false);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new FormRestart(model, changed, 5);
        }
    }

    /**
     * Full-width chip showing text that runs the given ChipAction when tapped. Its height is
     * fieldHeight minus 4: 38 when compact, 44 otherwise. The second bit group is filled from the
     * constant true, because no boolean is passed in.
     */
    public static final void OptionChip(String text, ChipAction onClick, J.o_2 composables, int changed) {
        composables.X(-987413893);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composables.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composables.g(true) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composables.h(onClick) ? 256 : 128;
        }
        // 0x2db keeps the low two bits of three groups, and 146 is 0x92, which is 2 in each of
        // them.
        if ((dirty & 0x2db) == 146 && composables.E()) {
            composables.R();
        } else {
            A.d_2 shape = A.e_2.a(8);
            V.l_2 styled = Modifiers.withShape(f3.y0_2.i(androidx.compose.foundation.a_2.b(x3.a_2.k(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.d(V.i_2.a,
                    1.0F), fieldHeight(composables) - 4), shape), Theme.surfaceColor, b0.n_2.a_3), 1,
                    Theme.outlineColor, shape), shape);
            composables.W(1813667720);
            // ChipClick with tag 3 wraps onClick. It is rebuilt only when the onClick group reads
            // 256.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object remembered = composables.M();
            if (onClickChanged || remembered == J.k_2.a) {
                remembered = new ChipClick(3, onClick);
                composables.h0(remembered);
            }
            u3.a_2 clickHandler = (u3.a_2) remembered;
            composables.r(false);
            // The clickable modifier is passed true here, where TabItem and PasteButton pass
            // false. The chip therefore accepts clicks on every pass.
            V.l_2 boxModifier = androidx.compose.foundation.a_2.e(styled, true, clickHandler, 6);
            V.d_2 center = V.a_2.q;
            composables.W(733328855);
            o0.H_2 boxPolicy = v.m_2.c(center, false, composables);
            composables.W(-1323940314);
            int boxHash = composables.P;
            J.h0_2 boxLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 boxContent = o0.V_2.h(boxModifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, boxPolicy, q0.i_2.e);
            J.p_2.Q(composables, boxLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), boxHash)) {
                o1.a_2.o(boxHash, composables, boxHash, setHash);
            }
            o1.a_2.p(0, boxContent, new J.x0_2(composables), composables, 2058660585);
            H.V_2.b(text, null, b0.r_2.c, android.support.v4.media.session.b_2.c0(14), D0.t.t, Theme.fontFamily, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composables, 0xe & dirty | 0x30d80, 0, 130962);
            o1.a_2.u(composables, false, true, false, false);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new B.j_2(changed, 6, text, onClick);
        }
    }

    /**
     * Tab button. A selected tab is filled with Theme.accentBrush; others use surface colour and a
     * border. The label size is 14 times a remembered scale, and padding reads compactLocal. The
     * caller's modifier is applied before the clip, so width and weight come from outside.
     */
    public static final void TabItem(String text, boolean selected, V.l_2 modifier, u3.a_2 onClick,
            J.o_2 composables, int changed) {
        composables.X(-548341179);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composables.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composables.g(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composables.f(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composables.h(onClick) ? 2048 : 1024;
        }
        // Same skip rule as SubmitButton: each of the four groups must read 2.
        if ((dirty & 0x16db) == 1170 && composables.E()) {
            composables.R();
        } else {
            A.d_2 shape = A.e_2.a(8);
            V.l_2 clipped = x3.a_2.k(modifier, shape);
            V.l_2 styled = selected ? androidx.compose.foundation.a_2.a(clipped, Theme.accentBrush)
                    : f3.y0_2.i(androidx.compose.foundation.a_2.b(clipped, Theme.surfaceColor, b0.n_2.a_3), 1,
                            borderColor, shape);
            composables.W(-1654898843);
            Object rememberedScale = composables.M();
            J.Q_2 empty = J.k_2.a;
            if (rememberedScale == empty) {
                // Scale factor starting at 1.0. It is remembered once per tab and never reset
                // here, so a reduced value persists for later passes.
                rememberedScale = J.p_2.F(1.0F);
                composables.h0(rememberedScale);
            }
            J.Z_2 fontScale = (J.Z_2) rememberedScale;
            composables.r(false);
            V.l_2 shaped = Modifiers.withShape(styled, shape);
            composables.W(-1654895563);
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object rememberedClick = composables.M();
            if (onClickChanged || rememberedClick == empty) {
                rememberedClick = new ClickForwarder(onClick, 1);
                composables.h0(rememberedClick);
            }
            u3.a_2 clickHandler = (u3.a_2) rememberedClick;
            composables.r(false);
            // The second padding value is 10 normally and 7 when compactLocal is true. The first
            // stays 4.
            V.l_2 boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(shaped, false,
                    clickHandler, 7), 4, !((Boolean) composables.k(compactLocal)).booleanValue() ? 10 : 7);
            V.d_2 center = V.a_2.q;
            composables.W(733328855);
            o0.H_2 boxPolicy = v.m_2.c(center, false, composables);
            composables.W(-1323940314);
            int boxHash = composables.P;
            J.h0_2 boxLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 boxContent = o0.V_2.h(boxModifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, boxPolicy, q0.i_2.e);
            J.p_2.Q(composables, boxLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), boxHash)) {
                o1.a_2.o(boxHash, composables, boxHash, setHash);
            }
            o1.a_2.p(0, boxContent, new J.x0_2(composables), composables, 2058660585);
            long textColor = b0.r_2.c;
            long baseSize = android.support.v4.media.session.b_2.c0(14);
            float scale = fontScale.k();
            android.support.v4.media.session.b_2.G(baseSize);
            // Font size shrinks by the remembered scale so the label fits on one line
            long scaledSize = android.support.v4.media.session.b_2.k0(baseSize & 0xff00000000L,
                    K0.n_2.c(baseSize) * scale);
            // A selected tab gets weight D0.t.t; others get D0.t.r. Both use Theme.tabFontFamily.
            D0.t weight = selected ? D0.t.t : D0.t.r;
            D0.l_2 fontFamily = Theme.tabFontFamily;
            composables.W(-2047672671);
            Object rememberedLayout = composables.M();
            if (rememberedLayout == empty) {
                // Built once with the same fontScale holder that scaledSize reads. It is passed as
                // the text layout callback.
                rememberedLayout = new TextFitHandler(fontScale, 0);
                composables.h0(rememberedLayout);
            }
            u3.c_2 onTextLayout = (u3.c_2) rememberedLayout;
            composables.r(false);
            H.V_2.b(text, null, textColor, scaledSize, weight, fontFamily, 0L, null, 0L, 0, false, 1, 0, onTextLayout,
                    null, composables, dirty & 0xe | 0x180, 200064, 85906);
            o1.a_2.u(composables, false, true, false, false);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new TabItemRestart(text, selected, modifier, onClick, changed, 0);
        }
    }

    /**
     * Xtream form with host, user and password fields, all starting empty and never seeded from
     * the model. The filler and handlers are created once and not re-keyed, unlike in LoginForm.
     * Submit is allowed when both host and user pass the D3.r_2.Y check.
     */
    public static final void XtreamLoginForm(AppViewModel model, J.o_2 composables, int changed) {
        composables.X(-1327771482);
        if ((((changed & 0xe) == 0 ? (composables.f(model) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composables.E()) {
            composables.R();
        } else {
            composables.W(343345385);
            Object rememberedHost = composables.M();
            J.Q_2 empty = J.k_2.a;
            J.Q_2 policy = J.Q_2.q;
            if (rememberedHost == empty) {
                rememberedHost = J.p_2.I("", policy);
                composables.h0(rememberedHost);
            }
            J.W_2 hostState = (J.W_2) rememberedHost;
            // Each B.e0_2.D call closes the previous remembered group with false and opens the
            // next key. The three holders are therefore separate slots.
            Object rememberedUser = B.e0_2.D(composables, false, 343346921);
            if (rememberedUser == empty) {
                rememberedUser = J.p_2.I("", policy);
                composables.h0(rememberedUser);
            }
            J.W_2 userState = (J.W_2) rememberedUser;
            Object rememberedPassword = B.e0_2.D(composables, false, 343348457);
            if (rememberedPassword == empty) {
                rememberedPassword = J.p_2.I("", policy);
                composables.h0(rememberedPassword);
            }
            J.W_2 passwordState = (J.W_2) rememberedPassword;
            composables.r(false);
            v.b_2 arrangement = v.h_2.a;
            float spacing = formSpacing(composables);
            v.e_2 spacedBy = new v.e_2(spacing);
            composables.W(-483455358);
            V.i_2 modifier = V.i_2.a;
            o0.H_2 columnPolicy = v.q_2.a(spacedBy, V.a_2.x, composables);
            composables.W(-1323940314);
            int columnHash = composables.P;
            J.h0_2 columnLocals = composables.n();
            q0.n_2 nodeFactory = q0.i_2.b;
            R.a_2 columnContent = o0.V_2.h(modifier);
            composables.Z();
            if (composables.O) {
                composables.m(nodeFactory);
            } else {
                composables.k0();
            }
            J.p_2.Q(composables, columnPolicy, q0.i_2.e);
            J.p_2.Q(composables, columnLocals, q0.i_2.d);
            q0.h_2 setHash = q0.i_2.f;
            if (composables.O || !v3.j_2.a(composables.M(), columnHash)) {
                o1.a_2.o(columnHash, composables, columnHash, setHash);
            }
            o1.a_2.p(0, columnContent, new J.x0_2(composables), composables, 2058660585);
            composables.W(1941496670);
            Object rememberedFiller = composables.M();
            if (rememberedFiller == empty) {
                // Mode 1 selects this form's variant. Its PasteHandler indices are 3, 4 and 5,
                // following the 0 to 2 used by LoginForm.
                rememberedFiller = new CredentialsFiller(hostState, userState, passwordState, 1);
                composables.h0(rememberedFiller);
            }
            u3.e_2 filler = (u3.e_2) rememberedFiller;
            composables.r(false);
            String host = (String) hostState.getValue();
            composables.W(1941509159);
            Object rememberedHostChange = composables.M();
            if (rememberedHostChange == empty) {
                rememberedHostChange = new B.s_2(10, hostState);
                composables.h0(rememberedHostChange);
            }
            u3.c_2 onHostChange = (u3.c_2) rememberedHostChange;
            composables.r(false);
            String hostLabel = app.viewmodel.jobs.T0_2.w("Host");
            f0.f_2 linkIcon = x3.a_2.u();
            B.p0_2 hostOptions = new B.p0_2(5, 25);
            composables.W(1941514523);
            Object rememberedHostPaste = composables.M();
            if (rememberedHostPaste == empty) {
                rememberedHostPaste = new PasteHandler(filler, hostState, 3);
                composables.h0(rememberedHostPaste);
            }
            u3.c_2 onHostPaste = (u3.c_2) rememberedHostPaste;
            composables.r(false);
            InputField(host, onHostChange, hostLabel, linkIcon, hostOptions, null, onHostPaste, false, composables,
                    12582960, 352);
            String user = (String) userState.getValue();
            composables.W(1941516964);
            Object rememberedUserChange = composables.M();
            if (rememberedUserChange == empty) {
                rememberedUserChange = new B.s_2(11, userState);
                composables.h0(rememberedUserChange);
            }
            u3.c_2 onUserChange = (u3.c_2) rememberedUserChange;
            composables.r(false);
            String userLabel = app.viewmodel.jobs.T0_2.w("Usu\u00e1rio");
            f0.f_2 userIcon = a.a_2.D();
            B.p0_2 userOptions = new B.p0_2(0, 29);
            composables.W(1941521336);
            Object rememberedUserPaste = composables.M();
            if (rememberedUserPaste == empty) {
                rememberedUserPaste = new PasteHandler(filler, userState, 4);
                composables.h0(rememberedUserPaste);
            }
            u3.c_2 onUserPaste = (u3.c_2) rememberedUserPaste;
            composables.r(false);
            // 12607536 is 12582960 plus 24576. Beyond what the host field passes, it also marks
            // the options group as settled.
            InputField(user, onUserChange, userLabel, userIcon, userOptions, null, onUserPaste, false, composables,
                    12607536, 352);
            String password = (String) passwordState.getValue();
            String passwordLabel = app.viewmodel.jobs.T0_2.w("Senha");
            f0.f_2 lockIcon = e4.d_2.B();
            B.p0_2 passwordOptions = new B.p0_2(7, 25);
            composables.W(1941523684);
            Object rememberedPasswordChange = composables.M();
            if (rememberedPasswordChange == empty) {
                rememberedPasswordChange = new B.s_2(12, passwordState);
                composables.h0(rememberedPasswordChange);
            }
            u3.c_2 onPasswordChange = (u3.c_2) rememberedPasswordChange;
            Object rememberedPasswordPaste = B.e0_2.D(composables, false, 1941525976);
            if (rememberedPasswordPaste == empty) {
                rememberedPasswordPaste = new PasteHandler(filler, passwordState, 5);
                composables.h0(rememberedPasswordPaste);
            }
            u3.c_2 onPasswordPaste = (u3.c_2) rememberedPasswordPaste;
            composables.r(false);
            // 113246256 is 0x6C00030. It combines the settled handler groups with 0x6000000 for
            // password, and changes of 96 keeps the passed true.
            InputField(password, onPasswordChange, passwordLabel, lockIcon, passwordOptions, null, onPasswordPaste,
                    true, composables, 113246256, 96);
            // The password is not part of the check, so an empty password still allows submit.
            SubmitButton(app.viewmodel.jobs.T0_2.w("Entrar"),
                    !D3.r_2.Y((String) hostState.getValue()) && !D3.r_2.Y((String) userState.getValue()),
                    model.isLoading(), new LoginSubmit(model, hostState, userState, passwordState, 1), composables, 0);
            o1.a_2.u(composables, false, true, false, false);
        }
        J.l0_2 scope = composables.v();
        if (scope != null) {
            scope.d = new FormRestart(model, changed, 6);
        }
    }

    public static final String sanitizeInput(int maxLength, String text) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            // Whitespace and control characters are dropped
            if (!x3.a_2.F(ch) && !Character.isISOControl(ch)) {
                builder.append(ch);
            }
        }
        String cleaned = builder.toString();
        return D3.j_2.I0(maxLength, cleaned);
    }

    /**
     * Vertical gap between form rows: 8 when compactLocal is true and 12 otherwise. It is read
     * inside its own group, so callers must pass the composer of the current pass.
     */
    public static final float formSpacing(J.o_2 composables) {
        composables.W(73184641);
        float spacing = ((Boolean) composables.k(compactLocal)).booleanValue() ? 8 : 12;
        composables.r(false);
        return spacing;
    }

    /**
     * Row height shared by InputField and SubmitButton, and by OptionChip minus 4: 42 when compact
     * and 48 otherwise.
     */
    public static final float fieldHeight(J.o_2 composables) {
        composables.W(1196305091);
        float height = ((Boolean) composables.k(compactLocal)).booleanValue() ? 42 : 48;
        composables.r(false);
        return height;
    }

    /**
     * Runs four separate searches over the same text in this order: code, user, password, host. A
     * missing label gives "" for that slot only. Example: "USER = demo1\nSenha: x9" yields "" for
     * code, "demo1" for user, "x9" for password and "" for host, before D3.j_2.J0 is applied.
     */
    public static final ParsedCredentials parseCredentials(String text) {
        // The code label accepts o, ó or Ó in the second letter and captures letters and digits
        // only. The other three capture the run up to the next whitespace. Each label may be
        // followed by ':' or '=' with optional spaces.
        return new ParsedCredentials(firstMatch(text, "c[o\u00f3\u00d3]digo\\s*[:=]\\s*([A-Za-z0-9]+)"),
                firstMatch(text, "(?:usu[a\u00e1\u00c1]rio|user(?:name)?|login)\\s*[:=]\\s*(\\S+)"),
                firstMatch(text, "(?:senha|pass(?:word)?)\\s*[:=]\\s*(\\S+)"),
                firstMatch(text, "(?:host|servidor|server|url|dns)\\s*[:=]\\s*(\\S+)"));
    }

    /**
     * Compiles the pattern on every call and looks only at the first match from the start of text.
     * Group 1 of that match goes through D3.j_2.J0. The result is "" when nothing matches or group
     * 1 is null, so callers never receive null.
     */
    public static final String firstMatch(String text, String regex) {
        // Case-insensitive with Unicode case folding
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(text);
        // find(0) starts the search at the first character, so only the earliest label in the text
        // counts. Later repeats are ignored.
        boolean find = matcher.find(0);
        String result = null;
        D3.e_2 match;
        if (!find) {
            match = null;
        } else {
            // D3.e_2 wraps both the matcher and the text. Its a() gives the group list read just
            // below, where index 1 is the first capturing group.
            match = new D3.e_2(matcher, text);
        }
        if (match != null) {
            String group = (String) ((D3.d_2) match.a()).get(1);
            if (group != null) {
                result = D3.j_2.J0(group).toString();
            }
        }
        if (result == null) {
            return "";
        }
        return result;
    }
}
