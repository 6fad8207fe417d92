/*
 * Binds the app view model and a flags value into a two-argument callable that renders one
 * screen-level composable chosen by mode. Modes 0 to 6 select the PIN screen, main content, top
 * bar, bottom bar, parental gate, parental settings and parental PIN dialog. Any other mode
 * renders the settings screen. Every branch passes the same view model and the same derived
 * changed value, so instances built for different screens differ only in mode.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import functions.Function2;
import internal.Lambda;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ScreenContentAction extends Lambda implements Function2 {
   // Selects which screen composable this lambda calls
   public final int mode;
   public final AppViewModel viewModel;
   public final int flags;

   /**
    * mode is stored as given with no range check. Values outside 0 to 6, including negatives, fall
    * through to the settings screen.
    */
   public ScreenContentAction(AppViewModel viewModel, int flags, int mode) {
      super(2);
      this.mode = mode;
      this.viewModel = viewModel;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      switch(mode) {
      case 0: {
         // The stored flags get their lowest bit set before updateChangedFlags, so for flags of 4
         // the value passed in is 5. Each branch repeats this.
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         PinDialogHelper.PinScreen(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      case 1: {
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         MainScreenKt.mainContent(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      case 2: {
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         MainScreenKt.topBar(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      case 3: {
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         MainScreenKt.bottomBar(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      case 4: {
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         ParentalControlKt.ParentalGate(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      case 5: {
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         ParentalControlKt.ParentalSettings(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      case 6: {
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         ParentalControlKt.ParentalPinDialog(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         SettingsScreenKt.SettingsScreen(this.viewModel, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
