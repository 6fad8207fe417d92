/*
 * A one-shot coroutine body that reports a single Boolean to a callback: true only when
 * PlayerControls.isTrue holds for the first state and PlayerControls.isFlagSet does not hold for
 * the second. It never suspends, so the callback runs during the first resumption.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.viewmodel.jobs.StringResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshEnabledEffectCopy extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final MutableState flowA;
    public final MutableState flowB;

    public RefreshEnabledEffectCopy(Function1 function1, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.flowA = mutableState;
        this.flowB = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once
        // with Unit as the result.
        return ((RefreshEnabledEffectCopy) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.flowA;
        MutableState mutableState2 = this.flowB;
        // The copy carries the same callback and both states, so any instance produced by create
        // reports on the same pair of states.
        return new RefreshEnabledEffectCopy(this.callback, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(result);
        // Because && short-circuits, isFlagSet is evaluated only when isTrue returns true;
        // otherwise the callback receives false.
        this.callback.invoke(Boolean.valueOf(PlayerControls.isTrue(this.flowA) && !PlayerControls.isFlagSet(this.flowB)));
        return Unit.INSTANCE;
    }
}
