/*
 * Zero-argument wrapper that forwards each call to the captured Function0 and returns Unit; both
 * kind values make the same single call.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvokeLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function0 $onToggle;

    public ActionInvokeLambda(Function0 viewModelActionLambda, int kind) {
        super(0);
        this.kind = kind;
        this.$onToggle = viewModelActionLambda;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {

                this.$onToggle.invoke();

                return Unit.INSTANCE;
            }
            default: {
                this.$onToggle.invoke();

                return Unit.INSTANCE;
            }
        }
    }
}
