/*
 * Returns the result of savedState.w for the key that AppViewModel.countsKey derives from the view
 * model and section, without suspending. invoke creates a fresh instance through create and
 * returns the body's result directly.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class ModelWriteCoroutine extends SuspendLambda implements Function2 {
   public final AppViewModel viewModel;
   public final ContentSection section;

   public ModelWriteCoroutine(AppViewModel appViewModel, ContentSection contentSection, Continuation completion) {
      super(2, completion);
      this.viewModel = appViewModel;
      this.section = contentSection;
   }

   public final Object invoke(Object scope, Object cont) {
      return ((ModelWriteCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation cont) {
      return new ModelWriteCoroutine(viewModel, section, cont);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result passed in on resume is rethrown before the store is touched.
      ResultUtils.throwOnFailure(value);
      return viewModel.savedState.w(AppViewModel.countsKey(viewModel, section));
   }
}
