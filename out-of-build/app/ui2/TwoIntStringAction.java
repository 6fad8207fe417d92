/*
 * Captures a key, a value, a modifier, a credential source and two integers so CopyableCredentials
 * can be rendered later from a Composer. invoke always makes this same call.
 */
package app.ui2;

import functions.Function2;
import internal.Lambda;
import lang.Unit;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CredentialSource;

public final class TwoIntStringAction extends Lambda implements Function2 {
   public final int mode;
   public final String key;
   public final String value;
   public final Modifier source;
   public final CredentialSource config;
   public final int flags;
   public final int index;

   public TwoIntStringAction(String key, String value, Modifier source, CredentialSource config, int flags, int index, int mode) {
      super(2);
      this.mode = mode;
      this.key = key;
      this.value = value;
      this.source = source;
      this.config = config;
      this.flags = flags;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      String key = this.key;
      String value = this.value;
      Modifier source = this.source;
      CredentialSource config = this.config;
      int flags = this.flags;
      int index = this.index;
      // flags gets its lowest bit set before updateChangedFlags, so 8 becomes 9. index goes
      // through untouched as the final argument, so the two integers keep distinct roles.
      ComposeComponents.CopyableCredentials(key, value, source, config, composer, ComposerUtils.updateChangedFlags(flags | 1), index);
      return Unit.INSTANCE;
   }
}
