/*
 * Packs up to four arguments and a flags value into a two-argument callable. Given a Composer, it
 * calls one of four composables chosen by mode: the search bar, an icon action, a message dialog
 * or a confirm dialog. The general constructor takes the mode from its caller. The two typed
 * constructors fix it at 1 and 2 and place their arguments in the slots that branch reads back.
 * Each branch casts the slots to its composable's types, so a slot holding the wrong type fails
 * with a ClassCastException only when invoked.
 */
package app.ui2;

import callbacks.ActionCallback;
import com.calbenor.mobile.AppViewModel;
import composition.ComposableLambda;
import functions.Action;
import functions.Function2;
import internal.Lambda;
import jobs.JobActions;
import lang.Unit;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerUtils;
import vector.ImageVector;

public final class ActionWrapper extends Lambda implements Function2 {
   // Selects which composable this lambda calls and how the arguments are typed
   public final int mode;
   /**
    * The slots are typed only by the branch that reads them. In mode 1 the click action sits in
    * arg3 and the modifier in arg4; in mode 2 the click action sits in arg4.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final int flags;

   public ActionWrapper(Object arg1, Object arg2, Action arg3, Object arg4, int flags, int mode) {
      super(2);
      this.mode = mode;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.flags = flags;
   }

   public ActionWrapper(String title, ImageVector icon, Modifier modifier, Action onClick, int flags) {
      super(2);
      this.mode = 1;
      this.arg1 = title;
      this.arg2 = icon;
      // The modifier goes into arg4 and the click action into arg3, matching the order in which
      // branch 1 reads them back.
      this.arg4 = modifier;
      this.arg3 = (Lambda)onClick;
      this.flags = flags;
   }

   public ActionWrapper(String title, String message, String button, Action onClick, int flags) {
      super(2);
      this.mode = 2;
      this.arg1 = title;
      this.arg2 = message;
      this.arg3 = button;
      // Unlike mode 1, the click action goes into arg4 because arg3 already holds the button text.
      this.arg4 = (Lambda)onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.mode) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // The stored flags get their lowest bit set before updateChangedFlags, so stored flags of
         // 6 become 7. Every branch repeats this.
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         MainScreenKt.searchBar((AppViewModel)this.arg1, (ActionCallback)this.arg2, (Action)this.arg3, (Modifier)this.arg4, composer, changed);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         Lambda onClick = (Lambda)this.arg3;
         JobActions.IconAction((String)this.arg1, (ImageVector)this.arg2, (Modifier)this.arg4, (Action)onClick, composer, changed);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         Lambda onClick = (Lambda)this.arg4;
         ComposeComponents.MessageDialog((String)this.arg1, (String)this.arg2, (String)this.arg3, (Action)onClick, composer, changed);
         return Unit.INSTANCE;
      }
      // Any mode other than 0, 1 or 2 lands here, so arg4 must hold a ComposableLambda and arg3 an
      // Action.
      default: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
         ComposableLambda content = (ComposableLambda)this.arg4;
         ComposeComponents.ConfirmDialog((String)this.arg1, (String)this.arg2, (Action)this.arg3, content, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
