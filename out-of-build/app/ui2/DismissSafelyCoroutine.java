/*
 * Runs a stored ActionCallback once as a coroutine body. Any Throwable it raises is handed to
 * StringResources.reportError instead of propagating. invoke builds a fresh instance through
 * create, which copies the action and records the scope, then calls invokeSuspend directly with
 * Unit. The body never returns the suspended marker, so it finishes in a single step with Unit.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;

public final class DismissSafelyCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final ActionCallback action;

    public DismissSafelyCoroutine(ActionCallback actionCallback, Continuation continuation) {
        super(2, continuation);
        this.action = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissSafelyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DismissSafelyCoroutine scopeState = new DismissSafelyCoroutine(this.action, continuation);
        scopeState.scope = obj;
        return scopeState;
    }

    @Override
    public final Object invokeSuspend(Object cancelState) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumption value goes through StringResources.throwOnFailure before the action is
        // run.
        StringResources.throwOnFailure(cancelState);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Any failure of the action is caught and discarded
        try {
            this.action.invoke();
        } catch (Throwable theError) {
            StringResources.reportError(theError);
        }
        return Unit.INSTANCE;
    }
}
