/*
 * Writes the given ArrayList under key through savedState.L and completes with Unit. invoke runs a
 * fresh copy made by create and discards its result. The constructor keeps the list reference, so
 * changes made to the list before the body runs are what L receives.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class SaveItemsCoroutine extends SuspendLambda implements Function2 {
   public final AppViewModel viewModel;
   public final String key;
   public final ArrayList items;

   public SaveItemsCoroutine(AppViewModel appViewModel, String key, ArrayList items, Continuation completion) {
      super(2, completion);
      this.viewModel = appViewModel;
      this.key = key;
      this.items = items;
   }

   public final Object invoke(Object scope, Object cont) {
      SaveItemsCoroutine coroutine = (SaveItemsCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Continuation create(Object value, Continuation cont) {
      return new SaveItemsCoroutine(viewModel, key, items, cont);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result passed in on resume is rethrown before anything is written.
      ResultUtils.throwOnFailure(value);
      viewModel.savedState.L(key, items);
      return Unit.INSTANCE;
   }
}
