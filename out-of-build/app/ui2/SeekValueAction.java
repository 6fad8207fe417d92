/*
 * Calls the stored callback with a fixed value chosen by kind: the string "0" for kind 0, and the
 * b0.H_2 held in q0.W_2.N for every other kind.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekValueAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SeekValueAction(Function1 callback, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke("0");
                return Unit.INSTANCE;
            default:
                // The static field is read again on each invoke, not captured at construction.
                b0.H_2 value = q0.W_2.N;
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
