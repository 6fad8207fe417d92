/*
 * Holds the arguments for the favorite button and, when invoked with a Composer, passes them to
 * MainScreenKt.favoriteButton.
 */
package app.ui2;

import functions.Action;
import functions.Function2;
import internal.Lambda;
import lang.Unit;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerUtils;

public final class FloatFlagAction extends Lambda implements Function2 {
   public final boolean enabled;
   public final float scale;
   public final Lambda callback;
   public final Modifier state;
   public final int flags;

   public FloatFlagAction(boolean enabled, float scale, Action callback, Modifier state, int changed, int flags) {
      super(2);
      this.enabled = enabled;
      this.scale = scale;
      // The callback is kept as a Lambda and cast back to Action in invoke, so the constructor's
      // argument must be a Lambda subclass or this cast throws.
      this.callback = (Lambda)callback;
      this.state = state;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      boolean enabled = this.enabled;
      float scale = this.scale;
      Action callback = (Action)this.callback;
      Modifier state = this.state;
      int flags = this.flags;
      // The changed value is a fixed constant passed through updateChangedFlags, independent of
      // the stored fields. The stored flags go through unchanged as the last argument.
      MainScreenKt.favoriteButton(enabled, scale, callback, state, composer, ComposerUtils.updateChangedFlags(49), flags);
      return Unit.INSTANCE;
   }
}
