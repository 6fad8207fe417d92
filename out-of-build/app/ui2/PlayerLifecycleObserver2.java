/*
 * Reloads a stream at a fixed url around lifecycle changes, sharing one pausedState flag across
 * events. ON_STOP sets the flag, calls l() on the player and asks the view model to schedule a
 * refresh. A later ON_START clears the flag and rebuilds the media item, while ON_RESUME rebuilds
 * it only when the flag is clear and the player reports an error or state 1.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.calbenor.mobile.AppViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlayerLifecycleObserver2 implements LifecycleEventObserver {
    public final Ref.BooleanRef pausedState;
    public final v1.m_2 player;
    public final String url;
    public final AppViewModel viewModel;

    public PlayerLifecycleObserver2(Ref.BooleanRef pausedState, v1.m_2 player, String url, AppViewModel viewModel) {
        this.pausedState = pausedState;
        this.player = player;
        this.url = url;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Ref.BooleanRef pausedState = this.pausedState;
        v1.m_2 player = this.player;
        Intrinsics.checkNotNullParameter(player, "$player");
        String url = this.url;
        Intrinsics.checkNotNullParameter(url, "$url");
        AppViewModel viewModel = this.viewModel;
        
        if (event == Lifecycle.Event.ON_RESUME && !pausedState.element) {
            v1.A_2 exoPlayer = (v1.A_2) player;
            exoPlayer.G0();
            // Reload the stream when playback failed or the player went idle
            if (exoPlayer.s0.f != null || exoPlayer.v() == 1) {
                // The position is read before h0 replaces the media item, and f0 reapplies it only
                // when it is above 0, so a position of 0 is never sought.
                long position = exoPlayer.o0();
                o1.C_2 mediaItem = o1.C_2.a(url);
                G.s_2 p = (G.s_2) player;
                p.h0(mediaItem);
                exoPlayer.c();
                if (position > 0) {
                    p.f0(position, 5);
                }
                p.R();
            }
        }
        
        if (event == Lifecycle.Event.ON_STOP) {
            pausedState.element = true;
            ((G.s_2) player).l();
            viewModel.scheduleRefresh();
        } else if (event == Lifecycle.Event.ON_START && pausedState.element) {
            pausedState.element = false;
            // Any pending refreshJob gets a(null) before the reload.
            F3.k0_2 refreshJob = viewModel.refreshJob;
            if (refreshJob != null) {
                refreshJob.a(null);
            }
            v1.A_2 exoPlayer = (v1.A_2) player;
            long position = exoPlayer.o0();
            G.s_2 p = (G.s_2) player;
            // Unlike the resume path, the position is reapplied only when c0() returned true
            // before the reload and the position is above 0. For example, position 30000 with c0()
            // false is not sought.
            boolean wasPlaying = p.c0();
            p.h0(o1.C_2.a(url));
            exoPlayer.c();
            if (wasPlaying && position > 0) {
                p.f0(position, 5);
            }
            p.R();
        }
    }
}
