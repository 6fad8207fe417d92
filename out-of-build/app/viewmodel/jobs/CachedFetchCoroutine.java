/*
 * Coroutine body that returns the result of savedState.B for the key with an age limit of
 * 86,400,000 ms and never suspends; invoke builds a fresh instance through create and runs it at
 * once.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Busca da cache pela chave, respeitando uma validade de 24h.
 */
@SuppressWarnings("all")
public final class CachedFetchCoroutine extends SuspendLambda implements Function2 {
   public final AppViewModel viewModel;
   public final String key;

   public CachedFetchCoroutine(AppViewModel appViewModel, String key, Continuation completion) {
      super(2, completion);
      this.viewModel = appViewModel;
      this.key = key;
   }

   public final Object invoke(Object scope, Object cont) {
      return ((CachedFetchCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation cont) {
      return new CachedFetchCoroutine(viewModel, key, cont);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result passed in on resume is rethrown before the cache is read.
      ResultUtils.throwOnFailure(value);
      return viewModel.savedState.B(key, 86400000L);
   }
}
