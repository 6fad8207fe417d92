/*
 * Holds a label key, an on/off flag and a callback, and renders them as PlayerControls.OptionChip
 * in mode 0 or as ComposeComponents.SwitchRow in any other mode. Both targets receive the same
 * three values in the same order, so one type serves chips and switch rows alike.
 */
package app.ui2;

import functions.Action;
import functions.Function2;
import internal.Lambda;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class SettingAction extends Lambda implements Function2 {
   // Selects which composable this lambda calls
   public final int mode;
   public final String key;
   public final boolean flag;
   public final Action callback;
   /**
    * In invoke this is used only as the flags value. Its lowest bit is set before
    * updateChangedFlags, so index 2 becomes 3.
    */
   public final int index;

   public SettingAction(String key, boolean flag, Action callback, int index, int mode) {
      super(2);
      this.mode = mode;
      this.key = key;
      this.flag = flag;
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      switch(mode) {
      case 0: {
         int changed = ComposerUtils.updateChangedFlags(this.index | 1);
         boolean flag = this.flag;
         Action callback = this.callback;
         PlayerControls.OptionChip(this.key, flag, callback, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = ComposerUtils.updateChangedFlags(this.index | 1);
         Action callback = this.callback;
         ComposeComponents.SwitchRow(this.key, this.flag, callback, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
