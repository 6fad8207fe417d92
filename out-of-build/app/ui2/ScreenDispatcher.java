/*
 * Maps an integer chosen at construction onto one top-level composable, so a single Function2
 * class can serve as the body for many screens. Most cases call their screen with the view model
 * and with flags computed from 9 by ComposerUtils.updateChangedFlags. Cases 1 and 2 both call
 * MainScreenKt.screenContent. Case 6 builds a cancel button layout node by hand. Case 7 passes the
 * window of an enclosing dialog to a system bars effect before showing the PIN dialog. Every index
 * not listed falls through to the settings screen.
 */
package app.ui2;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import app.viewmodel.jobs.ListScreens;
import app.viewmodel.jobs.ScreenUtils;
import app.viewmodel.jobs.StringResources;
import app.ui.compose.UiHelpers;
import com.calbenor.mobile.AppViewModel;

public final class ScreenDispatcher extends Lambda implements Function2 {
    /**
     * Fixed for the life of the lambda and read by the switch on every call, so one instance
     * always draws the same screen.
     */
    public final int screenIndex;
    public final AppViewModel viewModel;

    public ScreenDispatcher(AppViewModel appViewModel, int startIndex) {
        super(2);
        this.screenIndex = startIndex;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags given to the screen come from the constant 9 through
                // updateChangedFlags, not from the second argument.
                int flags = ComposerUtils.updateChangedFlags(9);
                ScreenUtils.PlaylistSelector(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                MainScreenKt.screenContent(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                MainScreenKt.screenContent(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                ListScreens.ListScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                UiHelpers.PreparingScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                LoginScreenKt.LoginScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer2 = (Composer) obj;
                // The case composes unless the flags masked with 11 equal 2 and the composer can
                // skip; in that case the whole group is skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner value works out as 64 * 3 + 16 = 208; 42 is passed to the outer
                    // call.
                    Modifier sized = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.r(ModifierDefaults.INSTANCE,
                            (float) 64 * 3 + 16), 42);
                    float radius = 8;
                    // The chain clips to corners of radius 8 and paints colorHighlight behind. It
                    // adds a border of width 1 in colorDisabled with the same corners. The
                    // outermost call receives a ViewModelActions built with 13.
                    Modifier modifierClickable = androidx.compose.foundation.a_2.e(ComposeComponents.clipRounded(ScreenUtils.borderWithColor(androidx.compose.foundation.a_2.b(ClipModifiers.clip(sized,
                                    CornerShapes.roundedCorners(radius)), AppColors.colorHighlight, Backgrounds.RECTANGLE),
                                    1, AppColors.colorDisabled, CornerShapes.roundedCorners(radius))),
                            false, new ViewModelActions(this.viewModel, 13), 7);
                    Alignment alignment9 = AlignmentCompanion.Center;
                    // The replaceable groups and the node opened from here are all closed together
                    // by ComposeUiHelper.endNode after the label.
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicyRememberer measurePolicyRememberer = BoxLayout.rememberBoxMeasurePolicy(alignment9, false, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composer2.compoundKeyHash;
                    ComposerSlotHolder compositionLocalScope = composer2.getCompositionLocalScope();
                    ComposeNodeConstants.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
                    ComposableLambda composableLambdaMaterializerOf = LayoutNodeFactory.materializerOf(modifierClickable);
                    composer2.startNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(composer2, measurePolicyRememberer, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer2, compositionLocalScope, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
                    ComposeNodeKey setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only on first insertion or when the
                    // remembered value differs from the current hash.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        ComposeUiHelper.updateNodeKey(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposeUiHelper.startContent(0, composableLambdaMaterializerOf, new ComposeContentWrapper(composer2), composer2, 2058660585);

                    long color3 = ButtonColors.primary;
                    // The localized "Cancelar" label is drawn bold in the primary button colour.
                    TextButton.Text(StringResources.localized("Cancelar"), null, color3, 0L, FontStyleType.BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer2, 196992, 3456, 118746);
                    ComposeUiHelper.endNode(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer skipping2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && skipping2.isSkipping()) {
                    skipping2.skipToGroupEnd();
                } else {
                    // Window of the hosting dialog, if the view sits inside one
                    ViewParent parent = ((View) skipping2.consume(CompositionLocals.LocalView)).getParent();
                    // Any parent that is not a WindowHost leaves window null, and the effect below
                    // then receives null.
                    WindowHost instance = parent instanceof WindowHost ? (WindowHost) parent : null;
                    Window window = null;
                    if (instance != null) {
                        // A WindowHost parent is cast on to DialogHost to read its window field.
                        window = ((DialogHost) instance).window;
                    }
                    // The window is passed both as the first argument of launchedEffect and into
                    // SystemBarsEffect, so the effect works on the dialog's own window.
                    ComposerUtils.launchedEffect(skipping2, window, new SystemBarsEffect(window, null));
                    // The PIN dialog is composed after the effect is registered, with a fixed
                    // flags value of 8.
                    ParentalScreens.PinDialog(this.viewModel, skipping2, 8);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                ParentalScreens.AdultContentButton(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                ScreenUtils.PlaylistsScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                SettingsComponents.ActivationSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                SettingsComponents.AccountSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Indices 12 and above, and any negative index, land here and show the settings
            // screen.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = ComposerUtils.updateChangedFlags(9);
                SettingsComponents.SettingsScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenDispatcher(AppViewModel appViewModel, int unusedKey, int startIndex) {
        super(2);
        this.screenIndex = startIndex;
        this.viewModel = appViewModel;
    }
}
