/*
 * One composable lambda type serves three layouts, and the constructor used picks which one by
 * setting kind. Kind 0 draws the episode action buttons, kind 1 draws
 * PlayerUiHelpers.AnimatedTitle and kind 2 draws SearchScreens.SearchChip. The generic fields
 * item, viewModel and callback hold different types for each kind, and invoke casts them back, so
 * a field's meaning depends on which constructor built the object. Kind 0 uses the AppViewModel to
 * build the ViewModelActions and ItemActionLambda click handlers for its buttons.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;
import iptv.Episode;
import app.viewmodel.jobs.RowItem;
import app.viewmodel.jobs.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlsContent extends Lambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the episode one, 1 by the title one, 2 by the chip one.
     * Any other value would fall to the chip branch.
     */
    public final int kind;
    /**
     * Kind 0: Episode or null; kind 1: first title string; kind 2: chip label.
     */
    public final Object item;
    /**
     * Favourite state for kind 0; the enabled flag for kinds 1 and 2.
     */
    public final boolean isFavorite;
    /**
     * Kind 0: AppViewModel; kind 1: second title string; kind 2: the V.l_2 modifier.
     */
    public final Object viewModel;
    /**
     * Kind 0: RowItem for the favourite action; kind 1: V.l_2 modifier; kind 2: Function0 click
     * action.
     */
    public final Object callback;

    @Override
    public final Object invoke(Object value, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object viewModel = this.viewModel;
        Object item = this.item;

        switch (kind) {
            case 0:
                J.o_2 composer = (J.o_2) value;
                // All buttons are skipped via composer.R() when changed & 0xb equals 2 and
                // composer.E() is true.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    AppViewModel model = (AppViewModel) viewModel;
                    Episode episode = (Episode) item;
                    // With an episode, a resume button labelled with the season and episode
                    // numbers (ViewModelActions code 9) and a start-over button (code 10) are
                    // shown. Without one, a single watch button (code 11) is shown. Only the first
                    // button of either branch passes true for the third and fifth flags.
                    if (episode != null) {
                        // Each branch opens with composer.W using its own constant and closes with
                        // composer.r(false); keep these paired when editing either branch.
                        composer.W(-1376300732);
                        String label1 = StringResources.localizeFormat("Continuar T%s E%s", episode.seasonNum, episode.episodeNum);
                        f0.f_2 icon1 = android.support.v4.media.session.b_2.Z();
                        PinDialogHelper.ActionButton(label1, icon1, true, false, true, new ViewModelActions(model, 9), composer, 24960, 8);
                        String label2 = StringResources.localize("Assistir do início");
                        f0.f_2 icon2 = android.support.v4.media.session.b_2.Z();
                        PinDialogHelper.ActionButton(label2, icon2, false, false, false, new ViewModelActions(model, 10), composer, 384, 24);
                        composer.r(false);
                    } else {
                        composer.W(-1376010975);
                        String label1 = StringResources.localize("Assistir");
                        f0.f_2 icon1 = android.support.v4.media.session.b_2.Z();
                        PinDialogHelper.ActionButton(label1, icon1, true, false, true, new ViewModelActions(model, 11), composer, 24960, 8);
                        composer.r(false);
                    }
                    String label2 = StringResources.localize("Episódios");
                    // The list icon is built once into the static a.a_2.d and reused by later
                    // calls while that field stays non-null.
                    f0.f_2 listIcon = a.a_2.d;
                    if (listIcon == null) {
                        f0.e_2 builder = new f0.e_2("Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int solidColor = f0.G_2.a;
                        b0.M_2 brush = new b0.M_2(b0.r_2.b);
                        H1.c_2 path = new H1.c_2(4);
                        path.v(3.0f, 13.0f);
                        path.s(2.0f);
                        path.C(-2.0f);
                        path.t(3.0f, 11.0f);
                        path.C(2.0f);
                        path.m();
                        path.v(3.0f, 17.0f);
                        path.s(2.0f);
                        path.C(-2.0f);
                        path.t(3.0f, 15.0f);
                        path.C(2.0f);
                        path.m();
                        path.v(3.0f, 9.0f);
                        path.s(2.0f);
                        path.t(5.0f, 7.0f);
                        path.t(3.0f, 7.0f);
                        path.C(2.0f);
                        path.m();
                        path.v(7.0f, 13.0f);
                        path.s(14.0f);
                        path.C(-2.0f);
                        path.t(7.0f, 11.0f);
                        path.C(2.0f);
                        path.m();
                        path.v(7.0f, 17.0f);
                        path.s(14.0f);
                        path.C(-2.0f);
                        path.t(7.0f, 15.0f);
                        path.C(2.0f);
                        path.m();
                        path.v(7.0f, 7.0f);
                        path.C(2.0f);
                        path.s(14.0f);
                        path.t(21.0f, 7.0f);
                        path.t(7.0f, 7.0f);
                        path.m();
                        f0.e_2.a(builder, path.m, brush);
                        f0.f_2 built = builder.b();
                        a.a_2.d = built;
                        listIcon = built;
                    }
                    // The episodes button (ViewModelActions code 12) and the favourite toggle
                    // follow in both branches.
                    PinDialogHelper.ActionButton(label2, listIcon, false, false, false, new ViewModelActions(model, 12), composer, 384, 24);
                    // Label and icon flip together on isFavorite, but the click always goes to
                    // ItemActionLambda with the RowItem and code 6, whatever the current state.
                    String favoriteLabel = isFavorite ? StringResources.localize("Desfavoritar") : StringResources.localize("Favoritar");
                    f0.f_2 favoriteIcon = isFavorite ? j0.c_2.x() : e4.l_2.v();
                    PinDialogHelper.ActionButton(favoriteLabel, favoriteIcon, false, false, false, new ItemActionLambda(model, (RowItem) callback, 6), composer, 384, 24);
                }
                break;
            case 1:
                J.o_2 composer1 = (J.o_2) value;
                ((Number) changed).intValue();
                // Change flags are fixed here as J.p_2.S(1), and as S(3079) in the chip branch.
                // The constructors do not store their changedFlags argument.
                PlayerUiHelpers.AnimatedTitle(this.isFavorite, (String) item, (String) viewModel, (V.l_2) callback, composer1, J.p_2.S(1));
                break;
            default:
                J.o_2 composer2 = (J.o_2) value;
                ((Number) changed).intValue();
                SearchScreens.SearchChip((String) item, this.isFavorite, (V.l_2) viewModel, (Function0) callback, composer2, J.p_2.S(3079));
                break;
        }
        return unit;
    }

    /**
     * Title constructor: kind 1, with both strings in item and viewModel and the modifier in
     * callback.
     */
    public PlayerControlsContent(boolean enabled, String text, String text1, V.l_2 modifier, int changedFlags) {
        super(2);
        this.kind = 1;
        this.isFavorite = enabled;
        this.item = text;
        this.viewModel = text1;
        this.callback = modifier;
    }

    public PlayerControlsContent(Episode episode, boolean isFavorite, AppViewModel viewModel, RowItem rowItem) {
        super(2);
        this.kind = 0;
        this.item = episode;
        this.isFavorite = isFavorite;
        this.viewModel = viewModel;
        this.callback = rowItem;
    }

    /**
     * Chip constructor: kind 2, with the modifier in viewModel and the click action in callback.
     */
    public PlayerControlsContent(String label, boolean enabled, V.l_2 modifier, Function0 action, int changedFlags) {
        super(2);
        this.kind = 2;
        this.item = label;
        this.isFavorite = enabled;
        this.viewModel = modifier;
        this.callback = action;
    }
}
