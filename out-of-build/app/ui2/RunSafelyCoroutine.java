/*
 * Wraps an ActionCallback so that it runs as a coroutine that cannot fail outward: a Throwable
 * from the action is passed to StringResources.reportError, and the coroutine still returns Unit.
 * Each invoke goes through create, which makes a new instance carrying the same action and the
 * given scope. That instance's invokeSuspend runs to completion without suspending.
 */
package app.ui2;

import app.viewmodel.jobs.StringResources;

public final class RunSafelyCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final ActionCallback action;

    public RunSafelyCoroutine(ActionCallback actionCallback, Continuation continuation) {
        super(2, continuation);
        this.action = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunSafelyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RunSafelyCoroutine runSafelyCoroutine = new RunSafelyCoroutine(this.action, continuation);
        runSafelyCoroutine.scope = obj;
        return runSafelyCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked by StringResources.throwOnFailure before the action is
        // touched.
        StringResources.throwOnFailure(obj);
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
