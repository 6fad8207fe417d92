/*
 * Captures the view model and a start position so MainScreenKt.navigationDrawer can be called
 * later with a Composer.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import functions.Function2;
import internal.Lambda;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ViewModelFloatAction extends Lambda implements Function2 {
   public final AppViewModel viewModel;
   public final float startX;
   public final float startY;
   public final int flags;

   public ViewModelFloatAction(AppViewModel viewModel, float startX, float startY, int flags) {
      super(2);
      this.viewModel = viewModel;
      this.startX = startX;
      this.startY = startY;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // startX and startY are forwarded as given. The stored flags get their lowest bit set before
      // updateChangedFlags, so flags of 2 become 3.
      MainScreenKt.navigationDrawer(this.viewModel, this.startX, this.startY, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
