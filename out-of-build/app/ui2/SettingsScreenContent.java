/*
 * Re-invocation wrapper for PlayerControls.PlayerOverlay: it captures the overlay's arguments and,
 * when called with a Composer, calls PlayerOverlay again with them and recomputed flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.prefs.EpisodeList;
import app.runtime.ComposerUtils;
import app.ui.modifier.UiModifier;
import app.ui.style.ButtonStyle;
import com.calbenor.mobile.player.PipPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsScreenContent extends Lambda implements Function2 {
    public final PipPlayer playerCore;
    public final String title;
    public final String subtitle;
    public final EpisodeList state;
    public final OverlayColors colors;
    public final ButtonStyle shape;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int flags;

    /**
     * The boxContent argument is not stored, and onBack is kept in the onLongClick field, which
     * PlayerOverlay receives as its eighth argument.
     */
    public SettingsScreenContent(PipPlayer coreInfo, String episodeTitle, String chapterTitle, EpisodeList tvSettings, OverlayColors colors, ButtonStyle buttonStyle, Function1 onClick, UiModifier boxContent, Function1 onBack, int i) {
        super(2);
        this.playerCore = coreInfo;
        this.title = episodeTitle;
        this.subtitle = chapterTitle;
        this.state = tvSettings;
        this.colors = colors;
        this.shape = buttonStyle;
        this.onClick = onClick;
        this.onLongClick = onBack;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming change flags are ignored; instead the stored flags, with their lowest bit
        // forced on, go through updateChangedFlags, so a stored value of 6 becomes 7 before that
        // conversion.
        PlayerControls.PlayerOverlay(this.playerCore, this.title, this.subtitle, this.state, this.colors, this.shape, this.onClick, this.onLongClick, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
