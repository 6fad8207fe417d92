/*
 * Captures the view model, three strings and a callback so PinDialogHelper.showPinEntry can be
 * called later with a Composer. The strings are forwarded in their stored order.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import functions.Action;
import functions.Function2;
import internal.Lambda;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ViewModelStringAction extends Lambda implements Function2 {
   public final int mode;
   public final AppViewModel viewModel;
   public final String name;
   public final String value;
   public final String extra;
   public final Lambda callback;
   public final int flags;

   public ViewModelStringAction(AppViewModel viewModel, String name, String value, String extra, Action callback, int flags, int mode) {
      super(2);
      this.mode = mode;
      this.viewModel = viewModel;
      this.name = name;
      this.value = value;
      this.extra = extra;
      // The callback is kept as a Lambda and cast back to Action in invoke. A callback that is not
      // a Lambda subclass fails here with a ClassCastException.
      this.callback = (Lambda)callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      AppViewModel viewModel = this.viewModel;
      String name = this.name;
      String value = this.value;
      String extra = this.extra;
      Action callback = (Action)this.callback;
      int flags = this.flags;
      // flags gets its lowest bit set before updateChangedFlags, so 0 becomes 1.
      PinDialogHelper.showPinEntry(viewModel, name, value, extra, callback, composer, ComposerUtils.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }
}
