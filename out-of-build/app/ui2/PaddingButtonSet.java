/*
 * Holds a family of small composable bodies chosen by an integer kind. Each instance is a
 * two-argument function of a Composer and its change flags, and invoke switches on kind to render
 * an icon button, a text button, a text-style provider or a whole screen. Kinds 0 to 6 are exposed
 * as shared static instances, kind 8 comes from the one-argument constructor, and other kinds are
 * reached through the two- and three-argument constructors. Kinds 0 to 7 skip their work when the
 * composer allows it, while kinds 8 and 9 always call through.
 */
package app.ui2;

import android.support.v4.media.session.DpUnits;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.runtime.Composer;
import app.compose.ComposableContent;
import app.runtime.ComposerUtils;
import app.ui.components.IconButton;
import app.ui.components.TextButton;
import app.ui.icons.Icons;
import app.ui.modifier.ModifierDefaults;
import app.ui.style.FontStyleType;
import app.ui.text.TextStyleSpec;
import app.ui.theme.ThemeColors;
import app.viewmodel.jobs.EmptyState;
import app.viewmodel.jobs.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaddingButtonSet extends Lambda implements Function2 {
    /**
     * Every static instance uses arity 2 to match Function2, and their kinds 0 to 6 map directly
     * to the first seven switch branches.
     */
    public static final PaddingButtonSet PAD_ALL = new PaddingButtonSet(2, 0);
    public static final PaddingButtonSet PAD_CLEAR = new PaddingButtonSet(2, 1);
    public static final PaddingButtonSet PAD_DELETE = new PaddingButtonSet(2, 2);
    public static final PaddingButtonSet PAD_OK = new PaddingButtonSet(2, 3);
    public static final PaddingButtonSet PAD_SPACE = new PaddingButtonSet(2, 4);
    public static final PaddingButtonSet PAD_CLEAR_ALL = new PaddingButtonSet(2, 5);
    public static final PaddingButtonSet PAD_SMALL = new PaddingButtonSet(2, 6);
    /**
     * Selects the invoke branch; any value other than 0 to 8 falls into the default branch, which
     * behaves exactly like kind 9.
     */
    public final int kind;

    /**
     * The arity argument is not used: super always receives 2 and kind is fixed at 8, so instances
     * built here always render the preview branch.
     */
    public PaddingButtonSet(int arity) {
        super(2);
        this.kind = 8;
        ComposableContent content = EmptyState.content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // When the masked flags equal 2 and the composer reports it may skip,
                // skipToGroupEnd keeps the previous output instead of emitting the button again;
                // each rendering branch from 0 to 7 repeats this same test.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 is an icon button showing the padding icon with no modifier, labelled
                    // through the string resource lookup.
                    IconButton.IconButtonContent(Icons.padding(), StringResources.getString("Preenchimento"), null, ThemeColors.contentColor, composer, 3072, 4);
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 1 and 5 draw the same backspace icon and label and differ only in
                    // padding, 22 here against 18 in kind 5.
                    IconButton.IconButtonContent(Icons.backspace(), StringResources.getString("Apagar"), PaddingModifiers.padding(ModifierDefaults.INSTANCE, 22), ThemeColors.contentColor, composer, 3456, 0);
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 2 is the digit button: the literal text "0" at 22 dp with the alternate
                    // icon colour, whereas the OK, space and clear buttons pass null there and use
                    // 17 or 13 dp.
                    TextButton.TextButtonContent("0", null, ThemeColors.contentColor, DpUnits.dp(22), FontStyleType.Normal, AppColors.iconSetAlt, 0, null, 0, 0, false, 0, 0, null, null, composer, 200070, 0, 130962);
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // OK is a literal label, unlike kinds 4 and 6, which obtain theirs through
                    // StringResources.getString.
                    TextButton.TextButtonContent("OK", null, ThemeColors.contentColor, DpUnits.dp(17), FontStyleType.Normal, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                }
                return Unit.INSTANCE;
            case 4:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextButton.TextButtonContent(StringResources.getString("Espa\u00e7o"), null, ThemeColors.contentColor, DpUnits.dp(13), FontStyleType.Normal, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                }
                return Unit.INSTANCE;
            case 5:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconButton.IconButtonContent(Icons.backspace(), StringResources.getString("Apagar"), PaddingModifiers.padding(ModifierDefaults.INSTANCE, 18), ThemeColors.contentColor, composer, 3456, 0);
                }
                return Unit.INSTANCE;
            case 6:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextButton.TextButtonContent(StringResources.getString("Limpar"), null, ThemeColors.contentColor, DpUnits.dp(13), FontStyleType.Normal, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                }
                return Unit.INSTANCE;
            case 7:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 7 reads the current LocalTextStyle, merges in a style carrying
                    // AppColors.iconSet, and provides the result while composing
                    // EmptyState.content, so only that content sees the changed style.
                    ComposerUtils.CompositionLocalProvider(TextButton.LocalTextStyle.provides(((TextStyleSpec) composer.consume(TextButton.LocalTextStyle)).merge(new TextStyleSpec(0L, 0L, null, AppColors.iconSet, 16777183))), EmptyState.content, composer, 0);
                }
                return Unit.INSTANCE;
            case 8:
                // Kind 8 has no skip test and always composes the preview, passing it the result
                // of updateChangedFlags(7).
                int flags = ComposerUtils.updateChangedFlags(7);
                ComposableContent content = EmptyState.content;
                PreviewLambdas.PreviewContent(flags, composer);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 and the default branch are identical, so any unexpected kind renders the
                // search screen.
                SearchScreens.SearchContent(ComposerUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                SearchScreens.SearchContent(ComposerUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by the static instances: arity is forwarded to Lambda, while kind chooses the branch.
     */
    public PaddingButtonSet(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The arity and boolean arguments are not used; super always receives 2 and only kind is kept.
     */
    public PaddingButtonSet(int arity, int kind, boolean z) {
        super(2);
        this.kind = kind;
    }
}
