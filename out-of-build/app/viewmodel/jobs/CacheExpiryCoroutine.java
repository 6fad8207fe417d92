/*
 * Passes two values to savedState.B in one step with no suspension and returns that call's result:
 * the section's pool key and a twelve-hour span in milliseconds. create copies the model and key
 * into a new instance for each run, so runs never share a continuation.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheExpiryCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel model;
    public final ContentSection key;

    public CacheExpiryCoroutine(AppViewModel appViewModel, ContentSection contentSection, Continuation continuation) {
        super(2, continuation);
        this.model = appViewModel;
        this.key = contentSection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope, so the CoroutineScope cast only checks the argument's type,
        // and the new copy runs at once with Unit as its resume value.
        return ((CacheExpiryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new CacheExpiryCoroutine(this.model, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        // The key comes from AppViewModel.poolKey. SaveCountsCoroutine stores a section's list
        // under the same key.
        AppViewModel model = this.model;
        // 43200000 ms = 12 hours
        return model.savedState.B(AppViewModel.poolKey(model, this.key), 43200000L);
    }
}
