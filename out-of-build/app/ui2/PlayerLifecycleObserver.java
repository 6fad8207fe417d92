/*
 * Keeps the player in step with the hosting lifecycle. ON_STOP records whether playback was
 * running and stops the player. A following ON_START resumes or reloads the stream, and ON_RESUME
 * retries a stream that is failing. The two BooleanRef holders carry state from one event to the
 * next and are held by reference, so the code that created the observer shares them. Resuming,
 * reloading and retrying only happen while the section is CANAIS and a playing stream id is set.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

import app.viewmodel.jobs.Section;
import coroutines.JobHandle;
import exoplayer.PipPlayer;
import exoplayer.PlayerImpl;
import graphics.BrushSpec;
import ktfunctions.Action;
import ktinternal.BooleanRef;
import playerbase.PlaybackControl;
import runtime.IntStateHolder;
import runtime.ReadableState;
import runtime.WritableState;

public final class PlayerLifecycleObserver implements androidx.lifecycle.r_2 {
    public final Action retryLive;
    public final PipPlayer exoPlayer;
    public final PrepareMediaAction reloadAction;
    public final AppViewModel viewModel;
    public final WritableState liveFailedState;
    public final PrepareMediaAction resumeAction;
    public final BooleanRef wasStopped;
    public final IntStateHolder retriesState;
    public final WritableState retryJobState;
    public final BooleanRef wasPlaying;

    public PlayerLifecycleObserver(BooleanRef wasStopped, BooleanRef wasPlaying, PipPlayer exoPlayer, AppViewModel viewModel, PrepareMediaAction reloadAction, PrepareMediaAction resumeAction, Action retryLive, WritableState retryJobState, IntStateHolder retriesState, WritableState liveFailedState) {
        this.wasStopped = wasStopped;
        this.wasPlaying = wasPlaying;
        this.exoPlayer = exoPlayer;
        this.viewModel = viewModel;
        this.reloadAction = reloadAction;
        this.resumeAction = resumeAction;
        this.retryLive = retryLive;
        this.retryJobState = retryJobState;
        this.retriesState = retriesState;
        this.liveFailedState = liveFailedState;
    }

    @Override
    public final void e(androidx.lifecycle.t owner, androidx.lifecycle.n_2 event) {
        BooleanRef wasStopped = this.wasStopped;
        BooleanRef wasPlaying = this.wasPlaying;
        PipPlayer exoPlayer = this.exoPlayer;
        AppViewModel viewModel = this.viewModel;
        PrepareMediaAction reloadAction = this.reloadAction;
        PrepareMediaAction resumeAction = this.resumeAction;
        Action retryLive = this.retryLive;
        ReadableState retryJobState = this.retryJobState;
        IntStateHolder retriesState = this.retriesState;
        WritableState liveFailedState = this.liveFailedState;
        // isPlaying is read before stop() so that wasPlaying captures the state at the moment of
        // stopping, not the stopped state.
        if (event == androidx.lifecycle.n_2.ON_STOP) {
            wasStopped.element = true;
            wasPlaying.element = ((PlayerImpl) exoPlayer).isPlaying();
            ((PlaybackControl) exoPlayer).stop();
            viewModel.scheduleRefresh();
            return;
        }
        // This branch covers every event except an ON_START that follows an ON_STOP. An ON_START
        // with no prior stop falls in here and does nothing.
        if (event != androidx.lifecycle.n_2.ON_START || !wasStopped.element) {
            if (event == androidx.lifecycle.n_2.ON_RESUME && viewModel.getSection() == Section.CANAIS && viewModel.getPlayingStreamId() != null) {
                PlayerImpl player = (PlayerImpl) exoPlayer;
                player.verifyThread();
                // Retries when the player holds an error, reports playback state 1, or is not
                // playing although it was playing at the last stop. wasPlaying is cleared first,
                // so that third condition can fire only once per stop.
                if (player.playbackInfo.error != null || player.getPlaybackState() == 1 || (!player.isPlaying() && wasPlaying.element)) {
                    wasPlaying.element = false;
                    retryLive.invoke();
                    return;
                }
                return;
            }
            return;
        }
        wasStopped.element = false;
        if (viewModel.getSection() != Section.CANAIS || viewModel.getPlayingStreamId() == null) {
            return;
        }
        // A stream that was not playing at stop time is only resumed. One that was playing is
        // reloaded from scratch below.
        if (!wasPlaying.element) {
            resumeAction.invoke();
            return;
        }
        BrushSpec brush = MainScreenKt.brushPrimary;
        // Before reloading, any pending retry job is cancelled, the retry count goes back to 0 and
        // the live-failure flag is cleared, so the reload starts a fresh retry cycle. wasPlaying
        // is also cleared so the ON_RESUME that follows does not treat the reloading player as a
        // stalled one and call retryLive as well.
        JobHandle retryJob = (JobHandle) retryJobState.getValue();
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        MainScreenKt.setRetries(retriesState, 0);
        liveFailedState.setValue(Boolean.FALSE);
        wasPlaying.element = false;
        reloadAction.invoke();
    }
}
