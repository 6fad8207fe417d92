/*
 * Wraps a view model, a row item and an integer kind into a callback whose b() runs one item
 * action picked by kind and returns h3.v_2.a from every branch. Kinds 3 and 4 open a PlayVod item
 * in PipPlayerView after recording previousState and clearing selectedEpisode; the other kinds
 * toggle the favorite or play the item.
 */
package app.ui2;

import app.viewmodel.jobs.IdleItemState;
import app.viewmodel.jobs.MovieInfo;
import app.viewmodel.jobs.PipPlayerView;
import app.viewmodel.jobs.PlayVod;
import app.viewmodel.jobs.PlayerRequest;
import app.viewmodel.jobs.RowItem;
import com.calbenor.mobile.AppViewModel;

public final class ItemActionLambda extends v3.k_2 implements u3.a_2 {
    /**
     * Kinds 0, 1, 5 and any value outside 0 to 5 all toggle the favorite, so only 2, 3 and 4
     * behave differently.
     */
    public final int kind;
    public final AppViewModel viewModel;
    public final RowItem item;

    public ItemActionLambda(AppViewModel viewModel, RowItem rowItem, int i) {
        super(0);
        this.kind = i;
        this.viewModel = viewModel;
        this.item = rowItem;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.viewModel.toggleFavorite(this.item);
                return h3.v_2.a;
            case 1:
                this.viewModel.toggleFavorite(this.item);
                return h3.v_2.a;
            case 2:
                this.viewModel.playItem(this.item);
                return h3.v_2.a;
            case 3:
                AppViewModel appViewModel = this.viewModel;
                RowItem item = this.item;
                // An expired view model only turns on the busy overlay; the item is not opened.
                if (appViewModel.isExpired()) {
                    appViewModel.setBusyOverlay(true);
                } else {
                    PlayerRequest playerRequest = item.action;
                    // A non-PlayVod action leaves this branch doing nothing, since PipPlayerView
                    // is built from the PlayVod url.
                    PlayVod playVod = playerRequest instanceof PlayVod ? (PlayVod) playerRequest : null;
                    if (playVod != null) {
                        appViewModel.previousState = IdleItemState.INSTANCE;
                        appViewModel.selectedEpisode.setValue(null);
                        appViewModel.setScreenState(new PipPlayerView(playVod.url, item.title, item.subtitle));
                    }
                }
                return h3.v_2.a;
            case 4:
                AppViewModel appViewModel2 = this.viewModel;
                RowItem item2 = this.item;
                v3.j_2.e(item2, "item");
                PlayerRequest playerRequest2 = item2.action;
                PlayVod playVod2 = playerRequest2 instanceof PlayVod ? (PlayVod) playerRequest2 : null;
                if (playVod2 != null) {
                    // The isHidden check keeps a repeated tap from hiding the item again and
                    // scheduling another auto refresh of 3000L.
                    if (!appViewModel2.isHidden(item2)) {
                        appViewModel2.repo.hide(item2);
                        appViewModel2.scheduleAutoRefresh(3000L);
                    }
                    // Unlike kind 3, the return state is a MovieInfo for the item and the subtitle
                    // is passed as null.
                    appViewModel2.previousState = new MovieInfo(item2);
                    appViewModel2.selectedEpisode.setValue(null);
                    appViewModel2.setScreenState(new PipPlayerView(playVod2.url, item2.title, (String) null));
                }
                return h3.v_2.a;
            case 5:
                this.viewModel.toggleFavorite(this.item);
                return h3.v_2.a;
            default:
                this.viewModel.toggleFavorite(this.item);
                return h3.v_2.a;
        }
    }
}
