/*
 * Wraps a composable content lambda. When invoked with a Composer, it passes the lambda to
 * ScaledContent in mode 0, or to ContentHost.HostContent in any other mode.
 */
package app.ui2;

import composition.ComposableLambda;
import functions.Function2;
import internal.Lambda;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ReaderAction extends Lambda implements Function2 {
   public final int mode;
   public final ComposableLambda reader;

   public ReaderAction(ComposableLambda reader, int changed, int mode) {
      super(2);
      this.mode = mode;
      this.reader = reader;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      switch(mode) {
      case 0: {
         ComposableLambda reader = this.reader;
         // Both branches pass the same fixed constant through updateChangedFlags rather than any
         // value held by this object. Beyond mode and reader, the result therefore does not depend
         // on how the object was built.
         ComposeComponents.ScaledContent(reader, composer, ComposerUtils.updateChangedFlags(7));
         return Unit.INSTANCE;
      }
      default: {
         ComposableLambda reader = this.reader;
         ContentHost.HostContent(reader, composer, ComposerUtils.updateChangedFlags(7));
         return Unit.INSTANCE;
      }
      }
   }
}
