package app.ui2;

import com.calbenor.mobile.AppViewModel;
import functions.Action;
import internal.Lambda;
import lang.Unit;

/**
 * Every instance does the same thing whatever its mode: it passes the stored value to the view
 * model.
 */
public final class PlayItemAction extends Lambda implements Action {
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
      this.viewModel.openWhatsApp(this.value);
      return Unit.INSTANCE;
   }
}
