/*
 * Adapts a PipPlayer to the PlayerApi interface by forwarding each call to the same object viewed
 * as either PlayerEngine or PlayerBase. Most getters delegate to an engine getter, while several
 * read engine fields directly after engine.checkThread(). The flush and release methods do not
 * touch the player and instead run the ViewModelActions supplied at construction. Listener
 * registration wraps each PlayerListener in a ListenerAdapter tied to this delegate.
 */
package app.ui2;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import app.media.AudioAttributeSet;
import app.media.AudioFormatInfo;
import app.media.AudioListener;
import app.media.DeviceDescription;
import app.media.ListenerAdapter;
import app.media.MediaTimeline;
import app.media.PlaybackSettings;
import app.media.PlayerApi;
import app.media.PlayerListener;
import app.media.VideoDimensions;
import app.media.base.PlayerBase;
import app.media.decoder.DecoderStats;
import app.viewmodel.jobs.ViewModelActions;
import com.calbenor.mobile.player.PipPlayer;
import com.calbenor.mobile.player.PlayerEngine;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each method casts player to PlayerEngine or PlayerBase, so the wrapped object must be an
 * instance of whichever class that method uses, or the call fails with ClassCastException.
 */
public final class PlayerDelegate implements PlayerApi {
    public final PipPlayer player;
    public final ViewModelActions videoListener;
    public final ViewModelActions audioListener;

    /**
     * Only base is null-checked, so a null action makes flush or release throw
     * NullPointerException when called; note that the audio action is the second parameter and the
     * video action the third.
     */
    public PlayerDelegate(PipPlayer base, ViewModelActions audioListener, ViewModelActions videoListener) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.player = base;
        this.audioListener = audioListener;
        this.videoListener = videoListener;
    }

    @Override
    public final PlaybackSettings getPlaybackParameters() {
        return ((PlayerEngine) this.player).getPlaybackParameters();
    }

    /**
     * Seeks within the current window, handing the fixed value 5 to seekInWindow as its second
     * argument.
     */
    @Override
    public final void seekTo(long j) {
        ((PlayerBase) this.player).seekInWindow(j, 5);
    }

    @Override
    public final boolean isCurrentWindowLive() {
        return ((PlayerBase) this.player).isCurrentWindowLive();
    }

    @Override
    public final long getCurrentPosition() {
        return ((PlayerEngine) this.player).getCurrentPosition();
    }

    /**
     * Does not call the player: flush only runs the video action given to the constructor.
     */
    @Override
    public final void flush() {
        this.videoListener.invoke();
    }

    @Override
    public final long getBufferedPosition() {
        return ((PlayerBase) this.player).getBufferedPosition();
    }

    @Override
    public final int getPlaybackState() {
        return ((PlayerEngine) this.player).getPlaybackState();
    }

    @Override
    public final void prepare() {
        ((PlayerBase) this.player).prepare();
    }

    /**
     * Reads decoderCounters straight from the engine after checkThread; getVideoSize,
     * getCurrentTimeline, getTotalBufferedDuration, getCurrentBufferedPosition,
     * getCurrentWindowIndex and getPlayWhenReadyCommitted follow the same pattern.
     */
    @Override
    public final DecoderStats getPlayerDecoderCounters() {
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        return engine.decoderCounters;
    }

    @Override
    public final void setVideoTextureView(TextureView textureView) {
        ((PlayerEngine) this.player).setVideoTextureView(textureView);
    }

    @Override
    public final void clearVideoTextureView(TextureView textureView) {
        ((PlayerEngine) this.player).clearVideoTextureView(textureView);
    }

    @Override
    public final VideoDimensions getVideoSize() {
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        return engine.videoSize;
    }

    @Override
    public final void stop() {
        ((PlayerBase) this.player).stop();
    }

    /**
     * The arguments are reordered for the engine, with the window index first, the position second
     * and false third; for example seekToWindow(3000, 2) becomes seekToWindowIndex(2, 3000,
     * false).
     */
    @Override
    public final void seekToWindow(long j, int i) {
        ((PlayerBase) this.player).seekToWindowIndex(i, j, false);
    }

    @Override
    public final MediaTimeline getCurrentTimeline() {
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        return engine.timeline;
    }

    /**
     * Releasing the delegate runs only the audio action; the wrapped player's own release is not
     * called here.
     */
    @Override
    public final void release() {
        this.audioListener.invoke();
    }

    @Override
    public final void reset() {
        ((PlayerBase) this.player).reset();
    }

    @Override
    public final void play() {
        ((PlayerBase) this.player).play();
    }

    @Override
    public final int getRepeatMode() {
        return ((PlayerEngine) this.player).getRepeatMode();
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        // Commands 6 to 9 are always reported as available; the rest defer to the wrapped player.
        if (command != 9 && command != 7 && command != 8 && command != 6) {
            return ((PlayerBase) this.player).isCommandAvailable(command);
        }
        return true;
    }

    @Override
    public final long getTotalBufferedDuration() {
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        return engine.totalBufferedDuration;
    }

    @Override
    public final void addAudioListener(AudioListener audioListener) {
        ((PlayerEngine) this.player).addAudioListener(audioListener);
    }

    @Override
    public final AudioListener getTrackSelectionParameters() {
        return ((PlayerEngine) this.player).getTrackSelectionParameters();
    }

    @Override
    public final void clearAudioListeners() {
        ((PlayerEngine) this.player).clearAudioListeners();
    }

    @Override
    public final AudioFormatInfo getAudioFormat() {
        return ((PlayerEngine) this.player).getAudioFormat();
    }

    @Override
    public final void setRepeatMode(int i) {
        ((PlayerEngine) this.player).setRepeatMode(i);
    }

    @Override
    public final boolean isShuffleModeEnabled() {
        return ((PlayerEngine) this.player).isShuffleModeEnabled();
    }

    @Override
    public final long getCurrentBufferedPosition() {
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        return engine.currentBufferedPosition;
    }

    /**
     * The engine stores a new ListenerAdapter(this, listener) rather than the listener itself, so
     * each registration adds a distinct adapter object.
     */
    @Override
    public final void addListener(PlayerListener listener) {
        ((PlayerEngine) this.player).addListener(new ListenerAdapter(this, listener));
    }

    @Override
    public final long getContentDuration() {
        return ((PlayerEngine) this.player).getContentDuration();
    }

    @Override
    public final void setVideoSurfaceView(SurfaceView surfaceView) {
        ((PlayerEngine) this.player).setVideoSurfaceView(surfaceView);
    }

    @Override
    public final void clearSurface() {
        ((PlayerBase) this.player).clearSurface();
    }

    @Override
    public final void clearVideoSurfaceView(SurfaceView surfaceView) {
        ((PlayerEngine) this.player).clearVideoSurfaceView(surfaceView);
    }

    @Override
    public final void setPlaybackParameters(PlaybackSettings playbackParameters) {
        ((PlayerEngine) this.player).setPlaybackParameters(playbackParameters);
    }

    @Override
    public final int getPlaybackSuppressionReason() {
        return ((PlayerEngine) this.player).getPlaybackSuppressionReason();
    }

    @Override
    public final boolean isPlaying() {
        return ((PlayerEngine) this.player).isPlaying();
    }

    @Override
    public final int getCurrentWindowIndex() {
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        return engine.currentWindowIndex;
    }

    @Override
    public final void setPlayWhenReady(boolean z) {
        ((PlayerEngine) this.player).setPlayWhenReady(z);
    }

    @Override
    public final AudioAttributeSet getAudioAttributes() {
        return ((PlayerEngine) this.player).getAudioAttributes();
    }

    @Override
    public final int getVolume() {
        return ((PlayerEngine) this.player).getVolume();
    }

    /**
     * Returns the engine's applicationLooper field without calling checkThread, unlike the other
     * direct field reads in this class.
     */
    @Override
    public final Looper getApplicationLooper() {
        return ((PlayerEngine) this.player).applicationLooper;
    }

    @Override
    public final DeviceDescription getDeviceInfo() {
        return ((PlayerEngine) this.player).getDeviceInfo();
    }

    /**
     * Builds a second adapter and removes it from engine.listeners directly, without checkThread;
     * it matches the adapter stored by addListener only if ListenerAdapter's equality treats the
     * two as equal.
     */
    @Override
    public final void removeListener(PlayerListener listener) {
        ListenerAdapter adapter = new ListenerAdapter(this, listener);
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.listeners.remove(adapter);
    }

    @Override
    public final boolean getPlayWhenReadyCommitted() {
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        return engine.playWhenReadyCommitted;
    }
}
