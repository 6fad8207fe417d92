package app.ui2;

import functions.Action;
import internal.Lambda;
import lang.Unit;

/**
 * Runs the delegate whatever the mode, drops its result and always returns Unit.
 */
public final class DelegatingAction extends Lambda implements Action {
   public final int mode;
   public final Action delegate;

   public DelegatingAction(Action delegate, int mode) {
      super(0);
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      this.delegate.invoke();
      return Unit.INSTANCE;
   }
}
