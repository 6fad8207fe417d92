/*
 * Zero-argument Kotlin function that, when invoked, calls openWhatsApp on the stored view model
 * and returns Unit.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlayItemAction extends Lambda implements Function0 {
   public final int mode;
   public final AppViewModel viewModel;
   public final String value;

   public PlayItemAction(AppViewModel viewModel, String value, int mode) {
      super(0);
      this.mode = mode;
      this.viewModel = viewModel;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      this.viewModel.openWhatsApp();
      return Unit.INSTANCE;
   }
}
