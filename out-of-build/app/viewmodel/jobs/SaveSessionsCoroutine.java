/*
 * Passes a string key and a list to savedState.K on its model in one step and completes with Unit.
 * create hands the same model, key and list reference to each new instance. Every run of one job
 * therefore passes the same list object under the same key, as it stands when the run starts.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SaveSessionsCoroutine extends SuspendLambda implements Function2 {
    public final List list;
    public final AppViewModel model;
    public final String key;

    /**
     * Unlike in SaveCountsCoroutine, the key here is a plain string given by the caller rather
     * than one derived from a ContentSection.
     */
    public SaveSessionsCoroutine(AppViewModel appViewModel, String key, List list, Continuation continuation) {
        super(2, continuation);
        this.model = appViewModel;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSessionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SaveSessionsCoroutine(this.model, this.key, this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        this.model.savedState.K(this.key, this.list);
        return Unit.INSTANCE;
    }
}
