/*
 * Coroutine body that, given a non-null Window, builds an insets controller for it once and calls
 * N() and then F() on that controller. invoke creates a fresh instance bound to the same window
 * and runs invokeSuspend directly with Unit. The body never returns the suspension marker, so each
 * run finishes in a single pass.
 */
package app.ui2;

import android.os.Build;
import android.view.View;
import android.view.Window;
import app.viewmodel.jobs.StringResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SystemBarsEffect extends SuspendLambda implements Function2 {
    public final Window window;

    public SystemBarsEffect(Window window, Continuation continuation) {
        super(2, continuation);
        this.window = window;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SystemBarsEffect effect = (SystemBarsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SystemBarsEffect(window, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is handed to StringResources.throwOnFailure before any window work is
        // done.
        StringResources.throwOnFailure(obj);
        Window window = this.window;
        // A null window skips all controller work, and Unit is still returned.
        if (window != null) {
            View decorView = window.getDecorView();
            B.k0_2 keyboardController = new B.k0_2(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            a.a_2 insetsController;
            // The controller class depends on the SDK level, with separate Z0 classes for 30 and
            // above, 26 to 29, 23 to 25, and below 23. Each is built from the window and a B.k0_2
            // wrapping the decor view; for example SDK 28 picks Z0.b0_2.
            if (sdkInt >= 30) insetsController = new Z0.d0_2(window, keyboardController);
            else if (sdkInt >= 26) insetsController = new Z0.b0_2(window, keyboardController);
            else if (sdkInt >= 23) insetsController = new Z0.a0_2(window, keyboardController);
            else insetsController = new Z0.Z_2(window, keyboardController);
            insetsController.N();
            insetsController.F();
        }
        return Unit.INSTANCE;
    }
}
