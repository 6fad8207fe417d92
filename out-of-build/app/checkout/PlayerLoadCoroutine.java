/*
 * Coroutine body that, once started, hands the same input scope and playback listener first to a
 * PressGestureCoroutine and then to a DragGestureCoroutine. Each goes through F3.A_2.q on the
 * scope the coroutine was created with.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final l0.D_2 inputScope;
    public final PlaybackListener listener;

    public PlayerLoadCoroutine(l0.D_2 inputScope, PlaybackListener playbackListener, Continuation continuation) {
        super(2, continuation);
        this.inputScope = inputScope;
        this.listener = playbackListener;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke never runs the receiver itself: create builds a fresh copy holding the new scope,
        // and that copy runs invokeSuspend.
        return ((PlayerLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PlayerLoadCoroutine playerLoadCoroutine = new PlayerLoadCoroutine(this.inputScope, this.listener, continuation);
        // scope is set only here, so an instance made straight from the constructor still has a
        // null scope when invokeSuspend runs.
        playerLoadCoroutine.scope = obj;
        return playerLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.viewmodel.jobs.T0_2.u(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both gesture handlers run side by side in the same scope
        F3.A_2.q(coroutineScope, null, new PressGestureCoroutine(this.inputScope, this.listener, null), 1);
        return F3.A_2.q(coroutineScope, null, new DragGestureCoroutine(this.inputScope, this.listener, null), 1);
    }
}
