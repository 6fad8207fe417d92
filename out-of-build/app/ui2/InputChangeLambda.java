/*
 * Serves two single-argument callbacks chosen by kind. Kind 0 takes a new E0.v_2 value and, when
 * deleting is set, computes a position and hands it to the J.a0_2 controller. It then stores the
 * value in the J.W_2 state and forwards the plain string to onTextChange only if it differs from
 * the captured text. Kind 1 fills a w0.i_2 receiver with properties taken from the captured
 * values, and adds the two action entries only when their lambdas are non-null.
 */
package app.ui2;

import app.checkout.SecondaryActionLambda;
import app.ui.DispatchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputChangeLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Field names follow kind 0. For kind 1, $previous holds an l0.B_2, $text a w0.g_2,
     * $onTextChange a DispatchLambda, $cursorController a SecondaryActionLambda and $textState a
     * w0.b_2.
     */
    public final Object $previous;
    public final boolean $deleting;
    public final Object $text;
    public final Function1 $onTextChange;
    public final Object $cursorController;
    public final Object $textState;

    public InputChangeLambda(l0.B_2 playerUi, boolean deleting, w0.g_2 keyEvent, DispatchLambda pointerAction, SecondaryActionLambda nodeCoords, w0.b_2 focusChangedEvent) {
        super(1);
        this.kind = 1;
        this.$previous = playerUi;
        this.$deleting = deleting;
        this.$text = keyEvent;
        this.$onTextChange = pointerAction;
        this.$cursorController = nodeCoords;
        this.$textState = focusChangedEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                E0.v_2 it = (E0.v_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                y0.d_2 annotatedString = it.a;
                if (this.$deleting) {
                    int defaultPos;
                    // A position is derived only when the new string is exactly one character
                    // longer than the previous one. It is the upper 32 bits of it.b minus one, so
                    // a b whose high half is 5 gives 4. Any other length change passes -1.
                    if (annotatedString.a.length() == ((E0.v_2) this.$previous).a.a.length() + 1) {
                        int i = y0.u_2.c;
                        defaultPos = ((int) (it.b >> 32)) - 1;
                    } else {
                        defaultPos = -1;
                    }
                    ((J.a0_2) this.$cursorController).l(defaultPos);
                }
                ((J.W_2) this.$textState).setValue(it);
                // The state is updated before this check, so it receives every value, while the
                // callback fires only when the string itself changes.
                if (!Intrinsics.areEqual(annotatedString.a, (String) this.$text)) {
                    this.$onTextChange.invoke(annotatedString.a);
                }
                return Unit.INSTANCE;
            }
            default: {
                w0.i_2 $this$semantics = (w0.i_2) obj;
                B3.c_2[] properties = w0.q_2.a;
                w0.r_2 flagProperty = w0.o_2.l;
                B3.c_2[] delegatedProperties = w0.q_2.a;
                B3.c_2 flagDelegate = delegatedProperties[6];
                flagProperty.a($this$semantics, Boolean.TRUE);

                $this$semantics.d(w0.o_2.E, (l0.B_2) this.$previous);

                w0.g_2 role = (w0.g_2) this.$text;
                // The deleting flag chooses which of two properties receives the role value.
                if (this.$deleting) {
                    w0.r_2 rVar2 = w0.o_2.p;
                    B3.c_2 roleDelegate = delegatedProperties[9];
                    rVar2.a($this$semantics, role);
                } else {
                    w0.r_2 rVar = w0.o_2.o;
                    B3.c_2 roleDelegate = delegatedProperties[8];
                    rVar.a($this$semantics, role);
                }

                DispatchLambda pointerAction = (DispatchLambda) this.$onTextChange;
                if (pointerAction != null) {
                    $this$semantics.d(w0.h_2.d, new w0.a_2(null, pointerAction));
                }

                SecondaryActionLambda nodeCoords = (SecondaryActionLambda) this.$cursorController;
                if (nodeCoords != null) {
                    $this$semantics.d(w0.h_2.e, new w0.a_2(null, nodeCoords));
                }

                w0.r_2 pVar = w0.o_2.f;
                B3.c_2 lastDelegate = delegatedProperties[18];
                pVar.a($this$semantics, (w0.b_2) this.$textState);

                return Unit.INSTANCE;
            }
        }
    }

    public InputChangeLambda(boolean deleting, E0.v_2 previous, String text, Function1 onTextChange, J.a0_2 cursorController, J.W_2 textState) {
        super(1);
        this.kind = 0;
        this.$deleting = deleting;
        this.$previous = previous;
        this.$text = text;
        this.$onTextChange = onTextChange;
        this.$cursorController = cursorController;
        this.$textState = textState;
    }
}
