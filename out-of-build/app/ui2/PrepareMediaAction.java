/*
 * Reloads the view model's current stream into a player as an HLS media item. Both modes do
 * nothing when getPlayingStreamId() returns null. Otherwise they pass null to a() on any pending
 * refreshJob, set the media item built from toHlsUrl, call c() and then call A0. Mode 0 always
 * passes true to A0, while any other mode passes the view model's playing value.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrepareMediaAction extends Lambda implements Function0 {
    public final int mode;
    public final AppViewModel viewModel;
    public final v1.m_2 player;

    public PrepareMediaAction(AppViewModel viewModel, v1.m_2 player, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                AppViewModel model = this.viewModel;
                String streamId = model.getPlayingStreamId();
                if (streamId != null) {
                    F3.k0_2 refreshJob = model.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.a(null);
                    }
                    // The URL is rebuilt from the stream id on every call, so a changed id yields
                    // a new media item.
                    o1.C_2 mediaItem = o1.C_2.a(model.toHlsUrl(streamId));
                    v1.m_2 pipPlayer = this.player;
                    ((G.s_2) pipPlayer).h0(mediaItem);
                    v1.A_2 exoPlayer = (v1.A_2) pipPlayer;
                    exoPlayer.c();
                    exoPlayer.A0(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                AppViewModel model = this.viewModel;
                String streamId = model.getPlayingStreamId();
                if (streamId != null) {
                    F3.k0_2 refreshJob = model.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.a(null);
                    }
                    o1.C_2 mediaItem = o1.C_2.a(model.toHlsUrl(streamId));
                    v1.m_2 pipPlayer = this.player;
                    ((G.s_2) pipPlayer).h0(mediaItem);
                    v1.A_2 exoPlayer = (v1.A_2) pipPlayer;
                    exoPlayer.c();
                    // Here A0 receives model.playing instead of a fixed true, for example false
                    // when playing holds false.
                    Boolean isPlaying = (Boolean) model.playing.getValue();
                    exoPlayer.A0(isPlaying);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
