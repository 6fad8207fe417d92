/*
 * Captures a scale and a duration so the logo-drawing composable can be run later from a Composer
 * with the stored flags.
 */
package app.ui2;

import functions.Function2;
import internal.Lambda;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class FloatLongAction extends Lambda implements Function2 {
   public final float scale;
   public final long duration;
   public final int flags;

   public FloatLongAction(float scale, long duration, int flags) {
      super(2);
      this.scale = scale;
      this.duration = duration;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The stored flags get their lowest bit set before updateChangedFlags, so flags of 0 become
      // 1.
      ComposeComponents.drawLogo(this.scale, this.duration, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
