/*
 * Coroutine body that sets the window orientation once and never suspends. invoke creates a copy
 * through create, runs it and returns Unit whatever the body returns, so callers get no signal
 * about whether an Activity was found.
 */
package app.viewmodel.jobs;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Aplica a orientação da janela: landscape trava em SENSOR_LANDSCAPE;
 * caso contrário, PORTRAIT. Só age se o context for uma Activity.
 */
@SuppressWarnings("all")
public final class OrientationCoroutine extends SuspendLambda implements Function2 {
   public final Context context;
   public final boolean landscape;

   public OrientationCoroutine(Context context, boolean landscape, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.landscape = landscape;
   }

   public final Object invoke(Object scope, Object cont) {
      OrientationCoroutine coroutine = (OrientationCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Continuation create(Object value, Continuation cont) {
      return new OrientationCoroutine(context, landscape, cont);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result passed in on resume is rethrown before the orientation is touched.
      ResultUtils.throwOnFailure(value);
      Activity activity;
      // Contexts that are not an Activity, such as an application context, are skipped without
      // error.
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      // The orientation request is made on each run, even when the activity already has that
      // orientation.
      if (activity != null) {
         activity.setRequestedOrientation(landscape ? 6 : 1);
      }

      return Unit.INSTANCE;
   }
}
