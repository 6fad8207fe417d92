/*
 * Runs one of four view model actions chosen by mode. Two branches call toggleDecoder only when
 * the current decoder differs from "auto" or "software". One branch opens the PIN dialog in a mode
 * picked from saved preferences, and the default branch launches a view model task. Each branch
 * reads the view model at invoke time, so the outcome follows its state when the action fires, not
 * when it was built.
 */
package app.ui2;

import android.content.SharedPreferences;

import com.calbenor.mobile.AppViewModel;
import functions.Action;
import internal.Intrinsics;
import internal.Lambda;
import app.viewmodel.jobs.ViewModelActionTask;
import lang.Unit;
import runtime.StateHolder;

public final class PlaybackModeAction extends Lambda implements Action {
   // Selects which action this lambda runs
   public final int mode;
   public final AppViewModel viewModel;

   public PlaybackModeAction(AppViewModel viewModel, int mode) {
      super(0);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         AppViewModel viewModel = this.viewModel;
         // areEqual compares the strings by content. When the decoder already equals "auto", this
         // branch does nothing.
         if(!Intrinsics.areEqual(viewModel.getDecoder(), "auto")) {
            viewModel.toggleDecoder();
         }
         return Unit.INSTANCE;
      }
      case 1: {
         AppViewModel viewModel = this.viewModel;
         if(!Intrinsics.areEqual(viewModel.getDecoder(), "software")) {
            viewModel.toggleDecoder();
         }
         return Unit.INSTANCE;
      }
      case 2: {
         AppViewModel viewModel = this.viewModel;
         // A null result means no "adult_pin" entry is saved, and that is what picks the dialog
         // mode below.
         String pin = ((SharedPreferences)viewModel.storage.preferences).getString("adult_pin", null);
         StateHolder pinDialogMode = viewModel.pinDialogMode;
         // The dialog mode depends on whether a PIN is already saved
         if(pin != null) {
            // Both branches clear the PIN input and set the mode before making the dialog visible,
            // so when it appears it shows an empty input and the new mode.
            viewModel.setPinInput(null);
            pinDialogMode.setValue("change_old");
            viewModel.setPinDialogVisible(true);
         } else {
            viewModel.setPinInput(null);
            pinDialogMode.setValue("unlock");
            viewModel.setPinDialogVisible(true);
         }
         return Unit.INSTANCE;
      }
      default: {
         AppViewModel viewModel = this.viewModel;
         // Any mode other than 0, 1 or 2 lands here. The task is built with 2, the view model and
         // null, then handed to launchJob.
         viewModel.launchJob(new ViewModelActionTask(2, viewModel, null));
         return Unit.INSTANCE;
      }
      }
   }
}
