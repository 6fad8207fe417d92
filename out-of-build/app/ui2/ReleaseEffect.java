/*
 * A coroutine body that runs a cleanup action and then releases an optional handle, turning any
 * failure into an error report. create records the coroutine scope in the scope field before
 * invokeSuspend reads it, and the whole body runs without suspending.
 */
package app.ui2;

import app.ui.actions.ActionCallback;
import app.util.ReleasableHandle;
import app.util.ReleasableHandleImpl;
import app.viewmodel.jobs.StringResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseEffect extends SuspendLambda implements Function2 {
    /**
     * Set by create rather than by the constructor, so it stays null on an instance that has not
     * gone through create.
     */
    public Object scope;
    public final ActionCallback player;
    public final ReleasableHandle session;

    public ReleaseEffect(ActionCallback actionCallback, ReleasableHandle releasableHandle, Continuation continuation) {
        super(2, continuation);
        this.player = actionCallback;
        this.session = releasableHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReleaseEffect releaseEffect = new ReleaseEffect(this.player, this.session, continuation);
        releaseEffect.scope = obj;
        return releaseEffect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ActionCallback actionCallback = this.player;
        try {
            // The action runs first; if it throws, the handle is not released and the error goes
            // straight to reportError.
            actionCallback.invoke();
            ReleasableHandle releasableHandle = this.session;
            // A null handle is skipped; a non-null one must be a ReleasableHandleImpl, or the cast
            // fails and that failure is also reported.
            if (releasableHandle != null) {
                ((ReleasableHandleImpl) releasableHandle).release();
            }
        } catch (Throwable e) {
            // Catching Throwable means the effect always finishes with Unit, whether the error
            // came from the action or from release.
            StringResources.reportError(e);
        }
        return Unit.INSTANCE;
    }
}
