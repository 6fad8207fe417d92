/*
 * No-argument lambda bound to one MutableState, where a kind fixed at construction picks the
 * action. It either returns the value, runs a stored callback, writes a fixed value or wraps the
 * stored function. Setters return Unit. Readers return the cast value, so the state must hold the
 * type its kind expects or the cast throws ClassCastException.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;
import androidx.media3.ui.PlayerView;

import app.ui2.DropDownState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StateGetterLambda extends Lambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateGetterLambda(int kind, MutableState state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return (List) mutableState.getValue();
            case 1:
                Boolean bool = (Boolean) mutableState.getValue();
                // getClass() on a null value throws NullPointerException, so kind 1 requires the
                // state to hold a Boolean.
                bool.getClass();
                return bool;
            case 2:
                Function0 action = (Function0) mutableState.getValue();
                // A null callback is skipped, and kind 2 still returns Unit.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                Boolean valueOf = Boolean.TRUE;
                mutableState.setValue(valueOf);
                return unit;
            case 6:
                PlayerView playerView = (PlayerView) mutableState.getValue();
                // A null PlayerView is skipped; otherwise f is called with the view's own e()
                // result.
                if (playerView != null) {
                    playerView.f(playerView.e());
                }
                return unit;
            case 7:
                // Reads the current String, passes it through D3.j_2.i0 and writes the result back
                // to the same state.
                mutableState.setValue(D3.j_2.i0((String) mutableState.getValue()));
                return unit;
            case 8:
                // Kinds 8, 9 and 10 all reset the state to DropDownState.NONE. Kinds 3, 5, 12, 14,
                // 15 and 19 all write TRUE, and kinds 4, 16, 17 and 18 all write FALSE.
                DropDownState dropDown = DropDownState.NONE;
                mutableState.setValue(dropDown);
                return unit;
            case 9:
                DropDownState dropDown2 = DropDownState.NONE;
                mutableState.setValue(dropDown2);
                return unit;
            case 10:
                DropDownState dropDown3 = DropDownState.NONE;
                mutableState.setValue(dropDown3);
                return unit;
            case 11:
                float opacity = 0.0f;
                mutableState.setValue(Float.valueOf(opacity));
                return unit;
            case 12:
                Boolean IGNORE = Boolean.TRUE;
                mutableState.setValue(IGNORE);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                Boolean bool2 = Boolean.TRUE;
                mutableState.setValue(bool2);
                return unit;
            case 15:
                Boolean bool22 = Boolean.TRUE;
                mutableState.setValue(bool22);
                return unit;
            case 16:
                Boolean value3 = Boolean.FALSE;
                mutableState.setValue(value3);
                return unit;
            case 17:
                Boolean bool3 = Boolean.FALSE;
                mutableState.setValue(bool3);
                return unit;
            case 18:
                Boolean bool4 = Boolean.FALSE;
                mutableState.setValue(bool4);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                // Kinds 20 and 21 wrap the stored Function1 in a new w.e_2 or x.k_2 on each call,
                // so callers get a fresh object every time.
                return new w.e_2((Function1) mutableState.getValue());
            case 21:
                return new x.k_2((Function1) mutableState.getValue());
            default:
                // Every kind above 21 or below 0 lands here. The state must hold a non-null
                // Function0 whose result is a y.q_2.
                return (y.q_2) ((Function0) mutableState.getValue()).invoke();
        }
    }
}
