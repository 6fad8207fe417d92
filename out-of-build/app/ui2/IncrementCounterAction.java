/*
 * Click action that adds a track override for args.trackGroup to the player's track selection
 * parameters, then raises a shared integer counter by one. Variant 0 only adds the override. Any
 * other variant also calls setTrackTypeDisabled(3, false) before adding it. In both branches the
 * counter is updated only after the new parameters have been set on the player.
 */
package app.ui2;

import functions.Function0;
import kotlincore.Unit;
import kotlininternal.Lambda;
import player.ExoPlayerImpl;
import player.PipPlayer;
import runtime.MutableState;
import shared.TrackGroupInfo;
import shared.TrackOverride;
import trackselection.TrackParameters;
import trackselection.TrackParametersBuilder;

public final class IncrementCounterAction extends Lambda implements Function0 {
    /**
     * Only 0 takes the override-only branch. Every other value takes the default branch.
     */
    public final int variant;
    public final PipPlayer $navController;
    /**
     * Despite its name, this holds the player. It is cast to ExoPlayerImpl, so any other PipPlayer
     * makes invoke throw ClassCastException.
     */
    public final TrackGroupInfo $args;
    public final MutableState $counter;

    public IncrementCounterAction(PipPlayer player, TrackGroupInfo args, MutableState counter, int variant) {
        super(0);
        this.variant = variant;
        this.$navController = player;
        this.$args = args;
        this.$counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState counter = this.$counter;
        TrackGroupInfo args = this.$args;
        PipPlayer player = this.$navController;
        switch (this.variant) {
            case 0: {
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
                TrackParameters parameters = (TrackParameters) exoPlayer.getTrackSelectionParameters();
                // The builder is seeded with the current parameters, so the override is added to
                // the existing selection settings.
                TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                builder.setOverride(new TrackOverride(args.trackGroup));
                exoPlayer.setTrackSelectionParameters(builder.build());
                int controlsState = PlayerControls.defaultState;
                // The counter's value must be a Number. For example, a counter at 4 becomes 5.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return unit;
            }
            default: {
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
                TrackParameters parameters = (TrackParameters) exoPlayer.getTrackSelectionParameters();
                TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                // Differs from variant 0 only in this call. It runs before the override is added,
                // and both changes go out in a single build.
                builder.setTrackTypeDisabled(3, false);
                builder.setOverride(new TrackOverride(args.trackGroup));
                exoPlayer.setTrackSelectionParameters(builder.build());
                int controlsState = PlayerControls.defaultState;
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return unit;
            }
        }
    }
}
