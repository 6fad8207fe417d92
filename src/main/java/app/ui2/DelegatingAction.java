/*
 * Wraps a zero-argument Kotlin function. When invoked, it runs that function and returns Unit,
 * discarding the delegate's own result.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DelegatingAction extends Lambda implements Function0 {
   public final int mode;
   public final Function0 delegate;

   public DelegatingAction(Function0 delegate, int mode) {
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
