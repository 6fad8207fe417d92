/*
 * Zero-argument action that chooses a path from the RECORD_AUDIO permission and two availability
 * flags. With both flags false it only shows a fixed message through onMessage. With the
 * permission granted, recognizerAvailable true runs fallbackLauncher, and false sends
 * SpeechMode.Listen with an empty string to speechController. Without the permission it requests
 * RECORD_AUDIO through permissionLauncher and shows the same message only if that request throws.
 */
package app.ui2;

import android.content.Context;

import app.ui.DispatchLambda;
import app.viewmodel.jobs.StringResources;

public final class SpeechPermissionAction extends v3.k_2 implements u3.a_2 {
    public final Context context;
    public final StartListeningAction fallbackLauncher;
    public final boolean intentAvailable;
    public final u3.c_2 onMessage;
    public final boolean recognizerAvailable;
    public final d.h_2 permissionLauncher;
    public final DispatchLambda speechController;

    public SpeechPermissionAction(Context context, boolean z, boolean z2, u3.c_2 function1, StartListeningAction action, DispatchLambda action2, d.h_2 launcher) {
        super(0);
        this.context = context;
        this.recognizerAvailable = z;
        this.intentAvailable = z2;
        this.onMessage = function1;
        this.fallbackLauncher = action;
        this.speechController = action2;
        this.permissionLauncher = launcher;
    }

    @Override
    public final Object b() {
        // A check result of 0 counts as granted; any other value takes the request path below.
        boolean z = j0.c_2.n(this.context, "android.permission.RECORD_AUDIO") == 0;
        h3.v_2 unit = h3.v_2.a;
        u3.c_2 function1 = this.onMessage;
        boolean z2 = this.recognizerAvailable;
        if (!z2 && !this.intentAvailable) {
            function1.a(StringResources.tr("Este aparelho não tem reconhecimento de voz próprio. Se o teclado tiver microfone, toque nele e fale; senão, digite."));
            return unit;
        }
        if (z) {
            if (!z2) {
                this.speechController.h(SpeechMode.Listen, "");
                return unit;
            }
            this.fallbackLauncher.b();
            return unit;
        }
        d.h_2 launcher = this.permissionLauncher;
        Object result = unit;
        try {
            launcher.N("android.permission.RECORD_AUDIO");
        } catch (Throwable th) {
            result = StringResources.createFailure(th);
        }
        // result stays unit unless N threw, in which case it holds the createFailure value and the
        // message is sent.
        if (h3.i_2.a(result) != null) {
            function1.a(StringResources.tr("Este aparelho não tem reconhecimento de voz próprio. Se o teclado tiver microfone, toque nele e fale; senão, digite."));
        }
        return unit;
    }
}
