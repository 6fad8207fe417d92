/*
 * A coroutine body that computes one Boolean from two Compose states and passes it to the
 * callback: true only when the first state holds true and the second holds false. It does not
 * suspend.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshEnabledEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final MutableState flowA;
    public final MutableState flowB;

    public RefreshEnabledEffect(Function1 callback, MutableState flowA, MutableState flowB, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.flowA = flowA;
        this.flowB = flowB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshEnabledEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshEnabledEffect(this.callback, this.flowA, this.flowB, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failed Result, before any state is read.
        ResultKt.throwOnFailure(result);
        // Unboxing means a null value throws NullPointerException and a non-Boolean value throws
        // ClassCastException, and flowB is read only when flowA is true; for example, true and
        // false give true, while true and true give false.
        this.callback.invoke(Boolean.valueOf((Boolean) this.flowA.getValue() && !(Boolean) this.flowB.getValue()));
        return Unit.INSTANCE;
    }
}
