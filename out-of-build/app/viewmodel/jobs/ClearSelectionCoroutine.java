/*
 * When clear is true and a session exists, moves the view model back to a neutral screen and
 * clears the playback selection. An ActiveItemState refreshes continue-watching and becomes
 * IdleItemState, while a listing, cleared, detail or search state is reset. It then sets the
 * playing and selected stream ids to null, blanks the title and closes the drawer. invoke discards
 * the body's result and returns Unit.
 */
package app.viewmodel.jobs;

import com.calbenor.mobile.AppViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class ClearSelectionCoroutine extends SuspendLambda implements Function2 {
   public final boolean clear;
   public final AppViewModel viewModel;

   public ClearSelectionCoroutine(boolean clear, AppViewModel appViewModel, Continuation completion) {
      super(2, completion);
      this.clear = clear;
      this.viewModel = appViewModel;
   }

   public final Object invoke(Object scope, Object cont) {
      ClearSelectionCoroutine coroutine = (ClearSelectionCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Continuation create(Object value, Continuation cont) {
      return new ClearSelectionCoroutine(clear, viewModel, cont);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(value);
      if (clear) {
         AppViewModel model = viewModel;
         // Without a session nothing changes, even when clear is true.
         if (model.session != null) {
            ScreenState state = model.getScreenState();
            if (state instanceof ActiveItemState) {
               model.refreshContinueWatching();
               model.setScreenState(IdleItemState.INSTANCE);
            } else {
               boolean resettable;
               if (!(state instanceof ListingState) && !(state instanceof ClearedState) && !(state instanceof DetailState)) {
                  resettable = false;
               } else {
                  resettable = true;
               }

               // Screen states not listed here are left as they are, but the selection fields
               // below are still cleared.
               if (resettable || state instanceof SearchState) {
                  model.resetScreen();
               }
            }

            model.playingStreamId.setValue(null);
            model.selectedStreamId.setValue(null);
            model.currentTitle.setValue("");
            model.setDrawerOpen(false);
         }
      }

      return Unit.INSTANCE;
   }
}
