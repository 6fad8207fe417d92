/*
 * Tears down one target object chosen at construction. a() switches on kind, casts target to the
 * type that kind expects and runs that type's release steps. Whoever builds it must pair kind and
 * target, or a() throws ClassCastException. Kinds 0 to 9 have their own branches, and every other
 * value takes the last one.
 */
package app.checkout;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.calbenor.mobile.AppViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CleanupRunnable implements J.D_2 {
    public final int kind;
    public final Object target;

    public CleanupRunnable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    // Releases whatever the target holds, depending on the kind
    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((D.S_2) this.target).j();
                return;
            case 1:
                O0.r_2 dialog = (O0.r_2) this.target;
                dialog.dismiss();
                dialog.s.c();
                return;
            case 2:
                O0.u_2 popup = (O0.u_2) this.target;
                popup.c();
                popup.getClass();
                androidx.lifecycle.I_2.k(popup, null);
                popup.y.removeViewImmediate(popup);
                return;
            case 3:
                f.d_2 launcher = ((d.a_2) this.target).a;
                // A null launcher throws IllegalStateException before any registry map is touched.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                c.l_2 registry = launcher.p;
                registry.getClass();
                String key = launcher.q;
                Intrinsics.checkNotNullParameter(key, "key");
                Integer num;
                // The request code is freed from b and a only while the key is absent from d; a
                // key still in d keeps its number.
                if (!registry.d.contains(key) && (num = (Integer) registry.b.remove(key)) != null) {
                    registry.a.remove(num);
                }
                registry.e.remove(key);
                // Pending results for the key can sit in two places, the map f and the Bundle g.
                // Each is checked and cleared separately, with a warning logged for each one
                // dropped.
                LinkedHashMap linkedHashMap = registry.f;
                if (linkedHashMap.containsKey(key)) {
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + linkedHashMap.get(key));
                    linkedHashMap.remove(key);
                }
                Bundle bundle = registry.g;
                if (bundle.containsKey(key)) {
                    Object pendingResult = null;
                    // From SDK 34 the typed lookup W0.b_2.a is used. Below that, the Parcelable is
                    // read untyped and kept only if it is an f.a_2, so a value of any other type
                    // is logged as null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        pendingResult = W0.b_2.a(bundle, key, f.a_2.class);
                    } else {
                        Class<f.a_2> cls = f.a_2.class;
                        Parcelable parcelable = bundle.getParcelable(key);
                        if (cls.isInstance(parcelable)) {
                            pendingResult = parcelable;
                        }
                    }
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResult);
                    bundle.remove(key);
                }
                if (registry.c.get(key) != null) {
                    throw new ClassCastException();
                }
                return;
            case 4:
                // CopyOnWriteArrayList iterates over a snapshot, so cancel() may change the list
                // without causing ConcurrentModificationException.
                for (c.c_2 cancellable : (CopyOnWriteArrayList<c.c_2>) ((d.d_2) this.target).a) {
                    cancellable.cancel();
                }
                return;
            case 5:
                AppViewModel appViewModel = (AppViewModel) this.target;
                F3.k0_2 job = appViewModel.retryJob;
                if (job != null) {
                    job.a(null);
                }
                appViewModel.retryJob = null;
                return;
            case 6:
                try {
                    ((SpeechRecognizer) this.target).destroy();
                    return;
                } catch (Throwable th) {
                    app.viewmodel.jobs.T0_2.j(th);
                    return;
                }
            case 7:
                ((q.X_2) this.target).f();
                return;
            case 8:
                ((r0.h0_2) this.target).a.b();
                return;
            case 9:
                ((y.o_2) this.target).d = null;
                return;
            default:
                y.v_2 holder = (y.v_2) this.target;
                // k is read once before the loop, so b() runs exactly that many times even if b()
                // changes d. For example, k() returning 3 gives three calls, and zero or a
                // negative value gives none.
                int k = holder.d.k();
                for (int i = 0; i < k; i++) {
                    holder.b();
                }
        }
    }

    /**
     * scope is ignored; only kind 6 and the recognizer are kept.
     */
    public CleanupRunnable(J.E scope, SpeechRecognizer recognizer) {
        this.kind = 6;
        this.target = recognizer;
    }
}
