/*
 * Maps a variant number to one view-model action, so a single class serves many no-argument click
 * callbacks. Each call reads the stored AppViewModel, runs the action chosen at construction and
 * returns unit. Several numbers share an action such as handleBack or playSelectedEpisode, and any
 * number outside 0 to 28 takes the last branch, the one that checks for "large".
 */
package app.ui2;

import iptv.Episode;
import app.viewmodel.jobs.HomeScreenState;
import app.viewmodel.jobs.LoginScreenState;
import app.viewmodel.jobs.RefreshListTask;
import app.viewmodel.jobs.ViewModelActionTask;
import com.calbenor.mobile.AppViewModel;

public final class ViewModelActions extends v3.k_2 implements u3.a_2 {
    public final int variant;
    public final AppViewModel appViewModel;

    public ViewModelActions(AppViewModel appViewModel, int i) {
        super(0);
        this.variant = i;
        this.appViewModel = appViewModel;
    }

    @Override
    public final Object b() {
        h3.v_2 unit = h3.v_2.a;
        AppViewModel appViewModel = this.appViewModel;
        switch (this.variant) {
            case 0:
                appViewModel.setBusyOverlay(false);
                return unit;
            case 1:
                // The flag is set to true before RefreshListTask starts, so further calls while it
                // is still true start nothing until something else clears it.
                J.d0_2 stateHolder = appViewModel.pendingPlayback;
                if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                    stateHolder.setValue(Boolean.TRUE);
                    F3.A_2.q(androidx.lifecycle.I_2.i(appViewModel), null, new RefreshListTask(appViewModel, null), 3);
                }
                return unit;
            case 2:
                appViewModel.setPollingActive(false);
                return unit;
            case 3:
                appViewModel.setLoginPending(false);
                // The next screen depends on the session: non-null goes to HomeScreenState and
                // null goes back to LoginScreenState.
                appViewModel.setScreenState(appViewModel.session != null ? HomeScreenState.INSTANCE : LoginScreenState.INSTANCE);
                return unit;
            case 4:
                appViewModel.setMessage(null);
                return unit;
            case 5:
                appViewModel.pendingPlay.setValue(null);
                return unit;
            case 6:
                appViewModel.handleBack();
                return unit;
            case 7:
                appViewModel.handleBack();
                return unit;
            case 8:
                appViewModel.handleBack();
                return unit;
            case 9:
                // With no current episode this action does nothing.
                Episode episode = (Episode) appViewModel.currentEpisode.getValue();
                if (episode != null) {
                    appViewModel.playEpisode(episode);
                }
                return unit;
            case 10:
                // Variants 10 and 11 both run ViewModelActionTask with first argument 1 and
                // variant 12 with 0, all through runBlockingAction.
                appViewModel.runBlockingAction(new ViewModelActionTask(1, appViewModel, null));
                return unit;
            case 11:
                appViewModel.runBlockingAction(new ViewModelActionTask(1, appViewModel, null));
                return unit;
            case 12:
                appViewModel.getClass();
                appViewModel.runBlockingAction(new ViewModelActionTask(0, appViewModel, null));
                return unit;
            case 13:
                appViewModel.setLiveOnly(false);
                return unit;
            case 14:
                appViewModel.setLiveOnly(false);
                return unit;
            case 15:
                appViewModel.handleBack();
                return unit;
            case 16:
                appViewModel.handleBack();
                return unit;
            case 17:
                appViewModel.handleBack();
                return unit;
            case 18:
                appViewModel.playSelectedEpisode();
                return unit;
            case 19:
                appViewModel.playSelectedEpisode();
                return unit;
            case 20:
                appViewModel.handleBack();
                return unit;
            case 21:
                appViewModel.handleBack();
                return unit;
            case 22:
                // Unlike variant 3, this marks login as pending, clears the message and always
                // switches to the login screen, whatever the session.
                appViewModel.setLoginPending(true);
                appViewModel.setMessage(null);
                appViewModel.setScreenState(LoginScreenState.INSTANCE);
                return unit;
            case 23:
                appViewModel.setDialogMessage(null);
                // Clears any dialog message, then stores TRUE in sheetOpen.
                appViewModel.sheetOpen.setValue(Boolean.TRUE);
                return unit;
            case 24:
                appViewModel.handleBack();
                return unit;
            case 25:
                appViewModel.handleBack();
                return unit;
            case 26:
                // The toggle runs only when the current format is not "ts", so choosing ts while
                // already on ts does nothing; variant 27 does the same for "m3u8".
                if (!v3.j_2.a(appViewModel.getLiveFormat(), "ts")) {
                    appViewModel.toggleLiveFormat();
                }
                return unit;
            case 27:
                if (!v3.j_2.a(appViewModel.getLiveFormat(), "m3u8")) {
                    appViewModel.toggleLiveFormat();
                }
                return unit;
            case 28:
                // Buffer mode uses the same guard: toggleBufferMode runs only when the mode
                // differs from "normal" here, and from "large" in the default branch.
                if (!v3.j_2.a(appViewModel.getBufferMode(), "normal")) {
                    appViewModel.toggleBufferMode();
                }
                return unit;
            default:
                if (!v3.j_2.a(appViewModel.getBufferMode(), "large")) {
                    appViewModel.toggleBufferMode();
                }
                return unit;
        }
    }
}
