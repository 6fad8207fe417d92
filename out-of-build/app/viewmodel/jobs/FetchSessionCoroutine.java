/*
 * Passes the stored url to savedState.y on its model and returns that result as the block's value,
 * in a single step with no suspension. The url is fixed at construction. create copies it with the
 * model into each new instance, so every invoke runs against the same address.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchSessionCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel model;
    public final String url;

    /**
     * url is not null-checked here, so whatever the caller gives reaches savedState.y unchanged.
     */
    public FetchSessionCoroutine(AppViewModel appViewModel, String url, Continuation continuation) {
        super(2, continuation);
        this.model = appViewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new FetchSessionCoroutine(this.model, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        return this.model.savedState.y(this.url);
    }
}
