/*
 * Action that launches the stored speech intent and recovers if the launch throws. On a throwable,
 * useFallback true sends SpeechMode.Listen with an empty string to controller, and false shows a
 * fixed message through onError. A launch that returns normally triggers neither, and the action
 * returns unit.
 */
package app.ui2;

import android.content.Intent;

import app.ui.DispatchLambda;
import app.viewmodel.jobs.StringResources;

public final class StartListeningAction extends v3.k_2 implements u3.a_2 {
    public final DispatchLambda controller;
    public final Intent intent;
    public final d.h_2 launcher;
    public final u3.c_2 onError;
    public final boolean useFallback;

    public StartListeningAction(d.h_2 activityLauncher, Intent intent, boolean z, DispatchLambda action, u3.c_2 function1) {
        super(0);
        this.launcher = activityLauncher;
        this.intent = intent;
        this.useFallback = z;
        this.controller = action;
        this.onError = function1;
    }

    @Override
    public final Object b() {
        h3.v_2 unit = h3.v_2.a;
        d.h_2 activityLauncher = this.launcher;
        Intent intent = this.intent;
        // result begins as unit and becomes the createFailure value only when N throws, which is
        // what the check below tests.
        Object result = unit;
        try {
            activityLauncher.N(intent);
        } catch (Throwable th) {
            result = StringResources.createFailure(th);
        }
        if (h3.i_2.a(result) != null) {
            if (this.useFallback) {
                this.controller.h(SpeechMode.Listen, "");
            } else {
                this.onError.a(StringResources.tr("Este aparelho não tem reconhecimento de voz próprio. Se o teclado tiver microfone, toque nele e fale; senão, digite."));
            }
        }
        return unit;
    }
}
