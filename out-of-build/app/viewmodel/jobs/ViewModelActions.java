/*
 * No-argument callback that performs one view-model action chosen by kind and always returns Unit.
 * Several kinds share the same effect: 4 to 6 leave fullscreen; 10, 11 and 15 call handleBack; 13,
 * 17 and 19 move one channel forward; 12 and 18 toggle the drawer; 14 and 21 reset the screen. Any
 * kind outside 0 to 28 shows MenuState. Some kinds also launch coroutines in the view model's
 * scope through CoroutineDispatch.launch.
 */
package app.viewmodel.jobs;

import app.coroutines.CoroutineDispatch;
import app.coroutines.PaymentJob;
import app.license.DevicePlaylist;
import app.state.StateHolder;

import com.calbenor.mobile.AppViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelActions extends Lambda implements Function0 {
   public final AppViewModel model;
   public final int kind;

   public ViewModelActions(AppViewModel model, int kind) {
      super(0);
      this.kind = kind;
      this.model = model;
   }

   public final Unit invoke() {
      switch (this.kind) {
         case 0: {
            StateHolder candidateState = this.model.autoPlayCandidate;
            AppViewModel model = this.model;
            // The candidate is used once: it is cleared before the Account action runs, so a
            // second invoke does nothing.
            DevicePlaylist cand = (DevicePlaylist)candidateState.getValue();
            if (cand != null) {
               candidateState.setValue(null);
               model.runBlockingAction(new Account(model, cand, null, 0));
            }

            return Unit.INSTANCE;
         }
         case 1:
            this.model.autoPlayCandidate.setValue(null);
            return Unit.INSTANCE;
         case 2:
            this.model.setErrorMessage((String)null);
            return Unit.INSTANCE;
         case 3:
            this.model.pendingEpisode.setValue(null);
            this.model.resetSearch();
            return Unit.INSTANCE;
         case 4:
            this.model.setFullscreen(false);
            return Unit.INSTANCE;
         case 5:
            this.model.setFullscreen(false);
            return Unit.INSTANCE;
         case 6:
            this.model.setFullscreen(false);
            return Unit.INSTANCE;
         case 7:
            this.model.resetSearch();
            return Unit.INSTANCE;
         case 8:
            // pendingReset blocks repeats: once it is set, later invokes skip launching another
            // PaymentStart until something clears it.
            if (!(Boolean)this.model.pendingReset.getValue()) {
               this.model.setPendingReset(true);
               this.model.setDialogMessage((String)null);
               this.model.setPendingUrl("");
               CoroutineDispatch.launch(androidx.lifecycle.I_2.i(this.model), null, new PaymentStart(this.model, null), 3);
            }

            return Unit.INSTANCE;
         case 9: {
            // Cancels any running sync job, then clears the warning, the pending url and the
            // dialog; a null job only skips the cancel.
            PaymentJob syncJob = this.model.syncJob;
            if (syncJob != null) {
               syncJob.cancel(null);
            }

            this.model.warning.setValue(null);
            this.model.setPendingUrl("");
            this.model.setDialogMessage((String)null);
            return Unit.INSTANCE;
         }
         case 10:
            this.model.handleBack();
            return Unit.INSTANCE;
         case 11:
            this.model.handleBack();
            return Unit.INSTANCE;
         case 12:
            // Toggles the drawer from the current drawerOpen value; a null value would fail when
            // unboxed.
            this.model.setDrawerOpen(!(Boolean)this.model.drawerOpen.getValue());
            return Unit.INSTANCE;
         case 13:
            this.model.moveChannel(1);
            return Unit.INSTANCE;
         case 14:
            this.model.resetScreen();
            return Unit.INSTANCE;
         case 15:
            this.model.handleBack();
            return Unit.INSTANCE;
         case 16:
            this.model.moveChannel(-1);
            return Unit.INSTANCE;
         case 17:
            this.model.moveChannel(1);
            return Unit.INSTANCE;
         case 18:
            this.model.setDrawerOpen(!(Boolean)this.model.drawerOpen.getValue());
            return Unit.INSTANCE;
         case 19:
            this.model.moveChannel(1);
            return Unit.INSTANCE;
         case 20: {
            AppViewModel viewModel = this.model;
            // If the adult filter is on, it is turned off, the section's cached categories are
            // filtered again when present, the category index returns to 0 and TextValueCallback
            // is launched. Otherwise the selection is cleared, lock mode becomes "unlock" and
            // live-only is switched on.
            if (viewModel.isAdultFilterOn()) {
               viewModel.setAdultFilter(false);
               List categories = (List)viewModel.categoriesBySection.get(viewModel.getSection());
               if (categories != null) {
                  viewModel.setCategories(viewModel.applyHiddenFilter(viewModel.getSection(), categories));
               }

               viewModel.categoryIndex.setValue(0);
               CoroutineDispatch.launch(androidx.lifecycle.I_2.i(viewModel), null, new TextValueCallback(viewModel, null), 3);
            } else {
               viewModel.setSelectedId((String)null);
               viewModel.lockMode.setValue("unlock");
               viewModel.setLiveOnly(true);
            }

            return Unit.INSTANCE;
         }
         case 21:
            this.model.resetScreen();
            return Unit.INSTANCE;
         case 22:
            this.model.setPollingActive(true);
            return Unit.INSTANCE;
         case 23:
            this.model.setDialogMessage((String)null);
            this.model.sheetOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 24:
            this.model.openSection(ContentSection.CANAIS);
            return Unit.INSTANCE;
         case 25:
            this.model.openSection(ContentSection.FILMES);
            return Unit.INSTANCE;
         case 26:
            this.model.openSection(ContentSection.SERIES);
            return Unit.INSTANCE;
         case 27:
            // The fullscreen flag is set before FullscreenCoroutine is launched, so the state
            // already shows fullscreen while it runs.
            this.model.setFullscreen(true);
            CoroutineDispatch.launch(androidx.lifecycle.I_2.i(this.model), null, new FullscreenCoroutine(this.model, null), 3);
            return Unit.INSTANCE;
         case 28: {
            // Reloads sources from the repository synchronously, publishes them and shows
            // LoadingState, all before StartupLoad is launched.
            List sources = this.model.repo.loadSources();
            this.model.savedSources.setValue(sources);
            this.model.setScreenState(LoadingState.INSTANCE);
            CoroutineDispatch.launch(androidx.lifecycle.I_2.i(this.model), null, new StartupLoad(this.model, null), 3);
            return Unit.INSTANCE;
         }
         default:
            // Any kind outside 0 to 28, negative values included, switches the screen to
            // MenuState.
            MenuState state = MenuState.INSTANCE;
            this.model.setScreenState(state);
            return Unit.INSTANCE;
      }
   }
}
