/*
 * Suspend lambda that sets the captured loading state to false. It never suspends: invoke builds a
 * fresh instance through create and runs invokeSuspend straight through on it.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;
import continuation.Continuation;
import coroutineintrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function2;
import kotlincore.Unit;
import runtime.MutableState;

public final class ClearLoadingCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $isLoading;

    public ClearLoadingCoroutine(MutableState isLoading, Continuation continuation) {
        super(2, continuation);
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast. The new instance gets just the continuation and the
        // captured state.
        ClearLoadingCoroutine clearLoadingCoroutine = (ClearLoadingCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Each copy shares the same MutableState, so every run
        // clears the same flag.
        return new ClearLoadingCoroutine(this.$isLoading, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked with throwOnFailure before the state is touched, so the
        // flag is cleared only after that check.
        StringResources.throwOnFailure(result);
        Boolean value = Boolean.FALSE;
        this.$isLoading.setValue(value);
        return Unit.INSTANCE;
    }
}
