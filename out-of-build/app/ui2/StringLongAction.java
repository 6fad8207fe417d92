/*
 * Stores a path, a query and a timestamp so PinDialogHelper.openEntry can be called later with
 * them and a Composer.
 */
package app.ui2;

import functions.Function2;
import internal.Lambda;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class StringLongAction extends Lambda implements Function2 {
   public final String path;
   public final String query;
   public final long timestamp;

   public StringLongAction(String path, String query, long timestamp, int changed) {
      super(2);
      this.path = path;
      this.query = query;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The changed value is the constant 1 run through updateChangedFlags. It is the same for
      // every instance, whatever was passed at construction.
      PinDialogHelper.openEntry(this.path, this.query, this.timestamp, composer, ComposerUtils.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
