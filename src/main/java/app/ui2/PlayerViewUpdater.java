package app.ui2;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewUpdater extends Lambda implements Function1 {
    public final boolean fullscreen;
    public final int resizeMode;

    public PlayerViewUpdater(int resizeMode, boolean fullscreen) {
        super(1);
        this.fullscreen = fullscreen;
        this.resizeMode = resizeMode;
    }

    @Override
    public final Object invoke(Object value) {
        PlayerView playerView = (PlayerView) value;
        Intrinsics.checkNotNullParameter(playerView, "it");
        // Fullscreen forces the fit resize mode and hides the controller. Otherwise the stored
        // resizeMode applies and the controller is shown.
        playerView.setResizeMode(this.fullscreen ? AspectRatioFrameLayout.RESIZE_MODE_FIT : this.resizeMode);
        playerView.setUseController(!this.fullscreen);
        return Unit.INSTANCE;
    }
}
