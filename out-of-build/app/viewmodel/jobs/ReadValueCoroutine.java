/*
 * Coroutine body that returns savedState.y for the key and never suspends. invoke builds a fresh
 * instance through create and passes the body's result straight back to the caller.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Lê um valor do store pela chave.
 */
@SuppressWarnings("all")
public final class ReadValueCoroutine extends SuspendLambda implements Function2 {
   public final AppViewModel viewModel;
   public final String key;

   public ReadValueCoroutine(AppViewModel appViewModel, String key, Continuation completion) {
      super(2, completion);
      this.viewModel = appViewModel;
      this.key = key;
   }

   public final Object invoke(Object scope, Object cont) {
      return ((ReadValueCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation cont) {
      return new ReadValueCoroutine(viewModel, key, cont);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result passed in on resume is rethrown before the read.
      ResultUtils.throwOnFailure(value);
      return viewModel.savedState.y(key);
   }
}
