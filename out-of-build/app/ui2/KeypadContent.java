/*
 * Lays out a numeric keypad as a column spaced 8 apart, holding three rows for the digits "123",
 * "456" and "789" and a bottom row of three special keys. Every key is a
 * TextFieldHolder.KeypadButton of keySize. Digit keys call onDigit through ResultUtils handlers,
 * and the bottom-left key uses onBottomLeftKey directly. The bottom-center key wraps onDigit with
 * 0 in a KeypadKeyAction, and the bottom-right key is a B.m_2 built from controller and state.
 * Each wrapped handler is stored in the composer and rebuilt only when the values it captures
 * change.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeypadContent extends Lambda implements Function2 {
    public final Z.l_2 focusRequester;
    public final float keySize;
    public final Function1 onDigit;
    public final Function0 onBottomLeftKey;
    public final B.p_2 controller;
    public final J.W_2 state;

    public KeypadContent(
        Z.l_2 focusRequester, float keySize, Function1 onDigit, Function0 onBottomLeftKey, B.p_2 controller, J.W_2 state) {
        super(2); this.focusRequester = focusRequester; this.keySize = keySize; this.onDigit = onDigit; this.onBottomLeftKey = onBottomLeftKey; this.controller = controller; this.state = state;
    }

    @Override public final Object invoke(Object obj, Object changed) {
        J.o_2 composer = (J.o_2) obj;
        int flags = ((Number) changed).intValue();
        // The keypad is built unless flags masked with 0xb equal 2 and composer.E() is true; for
        // example flags 0 masks to 0, so the keypad is drawn, and the other case falls to
        // composer.R().
        if ((flags & 0xb) != 2 || !composer.E()) {
            v.b_2 topArrangement = v.h_2.a;
            float spacing = 8;
            v.e_2 columnArrangement = new v.e_2(spacing);
            composer.W(-483455358);
            V.i_2 modifier = V.i_2.a;
            o0.H_2 columnPolicy = v.q_2.a(columnArrangement, V.a_2.x, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            J.h0_2 columnLocals = composer.n();
            q0.n_2 columnFactory = q0.i_2.b;
            R.a_2 columnContent = o0.V_2.h(modifier);
            composer.Z();
            if (composer.O) composer.m(columnFactory);
            else composer.k0();
            J.p_2.Q(composer, columnPolicy, q0.i_2.e);
            J.p_2.Q(composer, columnLocals, q0.i_2.d);
            q0.h_2 columnSetHash = q0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                o1.a_2.o(columnHash, composer, columnHash, columnSetHash);
            }
            o1.a_2.p(0, columnContent, new J.x0_2(composer), composer, 2058660585);
            composer.W(-1819238268);
            int rowIndex = 0;
            // rowIndex counts rows from 0, so the "123" row is row 0, and that value is what the
            // focus check below compares.
            for (Object rowObj : i3.l_2.B(new String[]{"123", "456", "789"})) {
                int row = rowIndex;
                rowIndex = row + 1;
                String digits = (String) rowObj;
                v.b_2 rowStart = v.h_2.a;
                v.e_2 rowArrangement = new v.e_2(spacing);
                composer.W(693286680);
                o0.H_2 rowPolicy = v.N_2.a(rowArrangement, V.a_2.v, composer);
                composer.W(-1323940314);
                int rowHash = composer.P;
                J.h0_2 rowLocals = composer.n();
                q0.n_2 rowFactory = q0.i_2.b;
                R.a_2 rowContent = o0.V_2.h(modifier);
                composer.Z();
                if (composer.O) composer.m(rowFactory);
                else composer.k0();
                J.p_2.Q(composer, rowPolicy, q0.i_2.e);
                J.p_2.Q(composer, rowLocals, q0.i_2.d);
                q0.h_2 rowSetHash = q0.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                    o1.a_2.o(rowHash, composer, rowHash, rowSetHash);
                }
                o1.a_2.p(0, rowContent, new J.x0_2(composer), composer, 2058660585);
                composer.W(-660832251);
                // charIndex walks the characters and columnIndex numbers them, and the two rise
                // together; for example "456" gives columns 0, 1 and 2 for '4', '5' and '6'.
                int charIndex = 0, columnIndex = 0;
                while (charIndex < digits.length()) {
                    char digit = digits.charAt(charIndex); charIndex++;
                    int column = columnIndex;
                    columnIndex = column + 1;
                    V.l_2 focusModifier = modifier;
                    // the first key of the keypad receives the focus requester
                    if (row == 0 && column == 0) focusModifier = androidx.compose.ui.focus.a_2.b(modifier, focusRequester);
                    V.l_2 keyModifier = focusModifier;
                    composer.W(-2084319533);
                    boolean callbackChanged = composer.f(onDigit);
                    // The digit is compared with the value from composer.G(). A matching Character
                    // counts as unchanged; anything else makes composer.i0(digit) run, and the
                    // digit counts as changed.
                    Object cachedDigit = composer.G();
                    boolean digitChanged;
                    if (cachedDigit instanceof Character && digit == ((Character) cachedDigit).charValue()) {
                        digitChanged = false;
                    } else {
                        composer.i0(digit);
                        digitChanged = true;
                    }
                    // The non-short-circuit | evaluates both checks. A changed onDigit or a
                    // changed digit forces a fresh ResultUtils, and otherwise the stored handler
                    // is kept unless it equals J.k_2.a.
                    boolean invalid = callbackChanged | digitChanged;
                    Object onClick = composer.M();
                    if (invalid || onClick == J.k_2.a) {
                        onClick = new ResultUtils(onDigit, digit);
                        composer.h0(onClick);
                    }
                    composer.r(false);
                    // The key label is built by R.f_2.b from a MediaItem holding the digit, and
                    // keyModifier carries the focus requester only for the first key.
                    TextFieldHolder.KeypadButton(keyModifier, keySize, false, (Function0) onClick, R.f_2.b(composer, 1877594748, new MediaItem(digit)), composer, 24576, 4);
                }
                o1.a_2.u(composer, false, false, true, false);
                composer.r(false);
            }
            composer.r(false);
            v.b_2 bottomStart = v.h_2.a;
            v.e_2 bottomArrangement = new v.e_2(spacing);
            composer.W(693286680);
            o0.H_2 bottomPolicy = v.N_2.a(bottomArrangement, V.a_2.v, composer);
            composer.W(-1323940314);
            int bottomHash = composer.P;
            J.h0_2 bottomLocals = composer.n();
            q0.n_2 bottomFactory = q0.i_2.b;
            R.a_2 bottomContent = o0.V_2.h(modifier);
            composer.Z();
            if (composer.O) composer.m(bottomFactory);
            else composer.k0();
            J.p_2.Q(composer, bottomPolicy, q0.i_2.e);
            J.p_2.Q(composer, bottomLocals, q0.i_2.d);
            q0.h_2 bottomSetHash = q0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), bottomHash)) {
                o1.a_2.o(bottomHash, composer, bottomHash, bottomSetHash);
            }
            o1.a_2.p(0, bottomContent, new J.x0_2(composer), composer, 2058660585);
            // The bottom-left key takes onBottomLeftKey as is, with no stored wrapper, and a fixed
            // label from KeypadComposables.
            TextFieldHolder.KeypadButton(null, keySize, false, onBottomLeftKey, KeypadComposables.bottomLeftKey, composer, 24576, 5);
            composer.W(-1653404021);
            boolean digitCallbackChanged = composer.f(onDigit);
            Object onCenterClick = composer.M();
            // The center handler is checked against onDigit alone, since its other captured value
            // is the constant 0.
            if (digitCallbackChanged || onCenterClick == J.k_2.a) {
                onCenterClick = new KeypadKeyAction(onDigit, 0);
                composer.h0(onCenterClick);
            }
            composer.r(false);
            TextFieldHolder.KeypadButton(null, keySize, false, (Function0) onCenterClick, KeypadComposables.bottomCenterKey, composer, 24576, 5);
            composer.W(-1653398451);
            // Both controller and state are checked, so a change in either one rebuilds the
            // right-key handler.
            boolean targetsChanged = composer.f(controller) | composer.f(state);
            Object onRightClick = composer.M();
            if (targetsChanged || onRightClick == J.k_2.a) {
                onRightClick = new B.m_2(controller, 12, state);
                composer.h0(onRightClick);
            }
            composer.r(false);
            // Only the bottom-right key passes true as its third argument, along with its own flag
            // values.
            TextFieldHolder.KeypadButton(null, keySize, true, (Function0) onRightClick, KeypadComposables.bottomRightKey, composer, 24960, 1);
            o1.a_2.u(composer, false, true, false, false);
            // One u call for the bottom row and one for the outer column, matching the two layouts
            // opened around the keys.
            o1.a_2.u(composer, false, true, false, false);
        } else composer.R();
        return Unit.INSTANCE;
    }
}
