/*
 * Passes a section's counts key to savedState.w and returns the result, in a single step with no
 * suspension. The key is made by AppViewModel.countsKey, the same key SaveCountsCoroutine writes
 * its JSON array of counts under. create copies the model and section into each new run.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadKeyCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel model;
    /**
     * key is the section whose counts key is looked up. It stays fixed for the life of the
     * instance and of every copy create makes.
     */
    public final ContentSection key;

    public LoadKeyCoroutine(AppViewModel appViewModel, ContentSection contentSection, Continuation continuation) {
        super(2, continuation);
        this.model = appViewModel;
        this.key = contentSection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadKeyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LoadKeyCoroutine(this.model, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        AppViewModel model = this.model;
        return model.savedState.w(AppViewModel.countsKey(model, this.key));
    }
}
