/*
 * Starts the view model's initial load at most once per view model. When no login is pending,
 * started is false and there is no session, it sets started and launches a SelectLatestJob. It
 * never suspends: invoke builds a fresh instance through create and runs the body directly.
 */
package app.ui2;

import app.viewmodel.jobs.SelectLatestJob;
import app.viewmodel.jobs.StringResources;
import com.calbenor.mobile.AppViewModel;
import continuation.Continuation;
import coroutineintrinsics.CoroutineSingletons;
import coroutinejvm.SuspendLambda;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.Function2;
import kotlincore.Unit;

public final class LoadOnStartCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel $viewModel;

    public LoadOnStartCoroutine(AppViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope passed in is only cast, and the work below does not use it.
        LoadOnStartCoroutine loadOnStartCoroutine = (LoadOnStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadOnStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies share the captured view model, so the started flag guards against repeated runs
        // of any copy.
        return new LoadOnStartCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(result);
        AppViewModel viewModel = this.$viewModel;
        // Start loading only once, when no login is pending and no session exists yet
        if (!(Boolean) viewModel.loginPending.getValue() && !viewModel.started && viewModel.session == null) {
            // Set before the launch, so a later run that sees true skips the launch even while the
            // job is still going.
            viewModel.started = true;
            // Launched on a scope obtained from the view model, with a null second argument and 3
            // as the last argument.
            CoroutineBuilders.launch(androidx.lifecycle.I_2.i(viewModel), null, new SelectLatestJob(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
