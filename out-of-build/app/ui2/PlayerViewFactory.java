/*
 * Builds the media3 PlayerView for a given Context and configures it through
 * MainScreenKt.configurePlayer. The delegate, the resize mode, a StateSetterLambda over viewHolder
 * and a ViewModelCallbacks action are passed in. The view is then recorded in viewState before
 * being returned.
 */
package app.ui2;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import app.checkout.StateSetterLambda;
import app.viewmodel.jobs.ViewModelCallbacks;
import com.calbenor.mobile.AppViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewFactory extends Lambda implements Function1 {
    public final PlayerDelegate controllerState;
    public final int resizeMode;
    public final J.W_2 viewHolder;
    public final AppViewModel viewModel;
    public final J.W_2 viewState;

    public PlayerViewFactory(PlayerDelegate playerDelegate, int resizeMode, J.W_2 viewHolder, AppViewModel model, J.W_2 state) {
        super(1);
        this.controllerState = playerDelegate;
        this.resizeMode = resizeMode;
        this.viewHolder = viewHolder;
        this.viewModel = model;
        this.viewState = state;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        Intrinsics.checkNotNullParameter(context, "ctx");
        PlayerView playerView = MainScreenKt.createPlayerView(context);
        
        // StateSetterLambda mode 3 wraps viewHolder and ViewModelCallbacks code 18 wraps the view
        // model. Both are handed to configurePlayer rather than called here.
        StateSetterLambda viewHolderSetter = new StateSetterLambda(3, this.viewHolder);
        PlayerDelegate controllerState = this.controllerState;
        int resizeMode = this.resizeMode;
        ViewModelCallbacks controllerAction = new ViewModelCallbacks(this.viewModel, 18);
        
        MainScreenKt.configurePlayer(playerView, controllerState, resizeMode, viewHolderSetter, controllerAction);
        
        // The view is stored before it is returned, so code reading viewState gets the same
        // instance the caller receives.
        this.viewState.setValue(playerView);
        return playerView;
    }
}
