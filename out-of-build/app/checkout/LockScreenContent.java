/*
 * Composable content lambdas that take three parameters and run one of three bodies chosen by
 * kind, reading the four captured objects differently in each body. Kind 0 builds a caret
 * modifier: it remembers a blink Animatable, restarts a CursorBlinkEffect when the text or
 * selection changes, and attaches a UiEffectLambda draw step that reads the same Animatable. Kind
 * 1 emits a lock screen: a centered column with a circular tappable lock badge and two labels,
 * whose tap action is remembered from the captured states and timer. Any other kind remembers
 * interaction and gesture state, binds a lifecycle when one is given, and passes a remembered
 * content callback to a subcompose layout.
 */
package app.checkout;

import animation.Animatable;
import animation.AnimatableFactory;
import app.ui.ComposeAction;
import app.ui2.ComposeComponents;
import app.ui2.FlowStateAction;
import clipping.Clipping;
import composable.ComposableLambda;
import composehelpers.LayoutSupport;
import contract.ResultContract;
import core.Unit;
import effects.ScopeContext;
import fonts.FontWeight;
import foundation.Arrangements;
import foundation.BoxLayout;
import foundation.ColumnPolicies;
import functions.Action;
import functions.Function2;
import functions.Function3;
import gestures.GestureHandler;
import graphics.Colors;
import graphics.SolidColor;
import interaction.InteractionHandler;
import lang.Intrinsics;
import lang.Lambda;
import layout.ComposeLayoutState;
import layout.Layouts;
import layout.SubcomposeState;
import material.Icons;
import material.Texts;
import modifier.Alignment;
import modifier.AlignmentCompanion;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierDefaults;
import node.ComposeNodeKey;
import node.ComposeUiNode;
import node.NodeSetter;
import node.NodeSetters;
import paths.PathBuilder;
import runtime.ComposeContentWrapper;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerSlotHolder;
import runtime.ComposerUtils;
import runtime.CountdownTimer;
import runtime.EmptyMarker;
import runtime.MutableState;
import shapes.CornerShape;
import shapes.ShapeDefaults;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textlayout.TextRange;
import uiutil.Borders;
import uiutil.Labels;
import util.UiValues;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import visibility.AnimatedVisibilityScope;

/**
 * Each instance runs the one body chosen by kind, so callers must pass captured objects whose
 * runtime types match that body's casts, or invoke throws ClassCastException.
 */
public final class LockScreenContent extends Lambda implements Function3 {
    /**
     * 0 selects the caret modifier, 1 the lock screen, and any other value the subcompose body.
     */
    public final int kind;
    /**
     * A SolidColor caret brush for kind 0, a MutableState handed to FlowStateAction for kind 1,
     * and the layout Modifier for the subcompose body.
     */
    public final Object state;
    /**
     * TextFieldState for kind 0, MutableState for kind 1, and a lifecycle owner that may be null
     * for the subcompose body, which is the only body that checks it for null.
     */
    public final Object owner;
    /**
     * TextFieldValue for kind 0, MutableState for kind 1, and the Function2 content callback for
     * the subcompose body.
     */
    public final Object selection;
    /**
     * OffsetMapping for kind 0, CountdownTimer for kind 1, and the MutableState wrapped by
     * StateUpdate for the subcompose body.
     */
    public final Object layoutState;

    public LockScreenContent(Object state, Object owner, Object selection, Object layoutState, int kind) {
        // Arity 3 matches Function3: the scope, the composer and the changed flags.
        super(3);
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.selection = selection;
        this.layoutState = layoutState;
    }

    /**
     * The scope is a Modifier, an AnimatedVisibilityScope or a ScopeContext depending on kind; the
     * changed flags are unboxed but not used; kind 0 returns a Modifier and the other kinds return
     * Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerRef, Object changedFlags) {
        // Starts as the empty default modifier: kind 0 returns it unchanged when no caret should
        // draw, and kind 1 chains its child modifiers from it.
        Modifier result = ModifierDefaults.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object state = this.state;
        Object layoutState = this.layoutState;
        // Sentinel that rememberedValue returns on first composition, so each remember block below
        // builds its value once for its slot and reuses it afterwards.
        EmptyMarker empty = ComposerConstants.empty;
        Object selection = this.selection;
        switch (kind) {
            case 0:
                {
                    int needsUpdate = 1;
                    Modifier base = (Modifier) scope;
                    Composer composer = (Composer) composerRef;
                    ((Number) changedFlags).intValue();
                    // Group starts and ends must stay balanced: this outer group is closed at the
                    // end of the branch, and the inner group right after the remember block.
                    composer.startReplaceableGroup(1634330012);
                    composer.startReplaceableGroup(-492369756);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        // Starts fully visible at 1.0; CursorBlinkEffect animates it, and the draw
                        // step clamps it to 0..1 and uses it as the caret alpha.
                        value = AnimatableFactory.create(1.0F);
                        composer.updateRememberedValue(value);
                    }
                    composer.endGroup(false);
                    Animatable animatedFloat = (Animatable) value;
                    SolidColor color = (SolidColor) state;
                    long unsetColor = Colors.unspecified;
                    // An unspecified caret color turns drawing off, so the modifier stays empty
                    // even while the field has focus.
                    if (color.value == unsetColor) {
                        needsUpdate = 0;
                    }
                    TextFieldState textFieldState = (TextFieldState) owner;
                    if (textFieldState.hasFocus()) {
                        TextFieldValue textRange = (TextFieldValue) selection;
                        // Only a collapsed selection, where start equals end, gets a blinking
                        // caret; a ranged selection leaves the modifier empty.
                        if (TextRange.isCollapsed(textRange.selection) && needsUpdate != 0) {
                            long selectionPacked = textRange.selection;
                            TextRange selectionKey = new TextRange(selectionPacked);
                            CursorBlinkEffect onChange = new CursorBlinkEffect(animatedFloat, null);
                            // Keyed on the text and the selection, so typing or moving the caret
                            // cancels and restarts the blink, which resets its phase.
                            ComposerUtils.launchedEffect(textRange.text, selectionKey, onChange, composer);
                            OffsetMapping layoutRef = (OffsetMapping) layoutState;
                            TextFieldValue range = (TextFieldValue) selection;
                            // Draw step kind 0 reads this same Animatable, mapping, value and
                            // state to place and fade the caret line.
                            result = androidx.compose.ui.draw.a_2.c(base, new UiEffectLambda(animatedFloat, layoutRef, range, textFieldState, color, 0));
                        }
                    }
                    // Closes the outer group on both the drawing path and the empty path.
                    composer.endGroup(false);
                    return result;
                }
            case 1:
                {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                    Composer composer = (Composer) composerRef;
                    ((Number) changedFlags).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    HorizontalAlignment alignment = AlignmentCompanion.centerHorizontally;
                    composer.startReplaceableGroup(-483455358);
                    // Column policy: children stacked from the top and centered horizontally.
                    ComposeLayoutState layoutBox = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hash = composer.compoundKeyHash;
                    ComposerSlotHolder slots = composer.currentLocalMap();
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeKey nodeKey = NodeSetters.factory;
                    ComposableLambda composed = Layouts.materializerOf(result);
                    composer.startNode();
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setLayout = NodeSetters.setMeasurePolicy;
                    ComposerUtils.set(composer, layoutBox, setLayout);
                    NodeSetter setSlots = NodeSetters.setLocals;
                    ComposerUtils.set(composer, slots, setSlots);
                    NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when the remembered
                    // hash differs, so an unchanged node is not updated again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        LayoutSupport.updateCompositeKeyHash(hash, composer, hash, setHash);
                    }
                    // Opens the column's content, which the last endContent of this branch closes.
                    LayoutSupport.startContent(0, composed, new ComposeContentWrapper(composer), composer, 2058660585);
                    Modifier padded = androidx.compose.foundation.layout.a_2.p(result, 56);
                    CornerShape alignmentKey = ShapeDefaults.circle;
                    // The circle shape is shared by the clip, the border and the background, so
                    // all three follow the same outline.
                    Modifier centered = Clipping.clip(padded, alignmentKey);
                    long contentColor = Colors.white;
                    // Border of width 2 in white, then the background, both using the circle
                    // shape.
                    Modifier framed = ComposeComponents.background(Borders.border(centered, 2, contentColor, alignmentKey), alignmentKey);
                    composer.startReplaceableGroup(-918387834);
                    Object value = composer.rememberedValue();
                    // The tap action is built once from the captured states and timer; later
                    // recompositions reuse it even if different objects are captured.
                    if (value == empty) {
                        MutableState selectionState = (MutableState) selection;
                        MutableState stateFlag = (MutableState) state;
                        MutableState ownerFlag = (MutableState) owner;
                        CountdownTimer timer = (CountdownTimer) layoutState;
                        value = new FlowStateAction(0, stateFlag, ownerFlag, selectionState, timer);
                        composer.updateRememberedValue(value);
                    }
                    Action action = (Action) value;
                    composer.endGroup(false);
                    // Passing the remembered action keeps the same Action instance across
                    // recompositions.
                    Modifier clickable = androidx.compose.foundation.a_2.e(framed, false, action, 7);
                    Alignment center = AlignmentCompanion.center;
                    composer.startReplaceableGroup(733328855);
                    // The box centers its single icon child inside the circular badge.
                    ComposeLayoutState boxState = BoxLayout.measurePolicy(center, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hash2 = composer.compoundKeyHash;
                    ComposerSlotHolder slots2 = composer.currentLocalMap();
                    ComposableLambda composed2 = Layouts.materializerOf(clickable);
                    composer.startNode();
                    if (composer.inserting) {
                        // Uses the same node key and setters as the column above.
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, boxState, setLayout);
                    ComposerUtils.set(composer, slots2, setSlots);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                        LayoutSupport.updateCompositeKeyHash(hash2, composer, hash2, setHash);
                    }
                    LayoutSupport.startContent(0, composed2, new ComposeContentWrapper(composer), composer, 2058660585);
                    // Static cache: the vector is built on first use and every later composition
                    // reuses the stored instance.
                    ImageVector lockIcon = UiValues.lockOpenIcon;
                    if (lockIcon == null) {
                        // builds the open lock icon once and caches it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int iconColor = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(4);
                        // First subpath: a circle of radius 2 centered at (12,15).
                        path.moveTo(12.0F, 17.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        // Second subpath: the shackle arc, whose left leg stops at y 6, joined to
                        // the rounded body outline from (4,8) to (20,22).
                        path.moveTo(18.0F, 8.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.lineTo(17.0F, 6.0F);
                        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                        path.horizontalLineToRelative(1.9F);
                        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(6.0F, 8.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(10.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(20.0F, 10.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // Third subpath: the rectangle from (6,10) to (18,20).
                        path.moveTo(18.0F, 20.0F);
                        path.lineTo(6.0F, 20.0F);
                        path.lineTo(6.0F, 10.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(10.0F);
                        path.close();
                        // All three subpaths go into one path with the black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        lockIcon = builder.build();
                        UiValues.lockOpenIcon = lockIcon;
                    }
                    // Drawn in white, with the unlock label as its content description.
                    Icons.icon(lockIcon, Labels.label("Desbloquear"), androidx.compose.foundation.layout.a_2.p(result, 28), contentColor, composer, 3456, 0);
                    // Closes the badge box, so the labels below are added to the column.
                    LayoutSupport.endContent(composer, false, true, false, false);
                    // Gap between the badge and the labels.
                    ResultContract.spacer(composer, androidx.compose.foundation.layout.a_2.f(result, 8));
                    // Bold title label in white at size 14.
                    Texts.text(Labels.label("Tela bloqueada"), null, contentColor, android.support.v4.media.session.b_2.c0(14), FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    // Hint label at size 12 in white at 80% alpha.
                    Texts.text(Labels.label("Toque no cadeado para desbloquear"), null, Colors.withAlpha(contentColor, 0.8F), android.support.v4.media.session.b_2.c0(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // Closes the column opened at the start of this branch.
                    LayoutSupport.endContent(composer, false, true, false, false);
                    return unit;
                }
            default:
                {
                    ScopeContext dataScope = (ScopeContext) scope;
                    Composer composer = (Composer) composerRef;
                    ((Number) changedFlags).intValue();
                    // The interaction handler is built once from the scope and a StateUpdate over
                    // the captured MutableState.
                    composer.startReplaceableGroup(-492369756);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        MutableState stateRef = (MutableState) layoutState;
                        StateUpdate update = new StateUpdate(22, stateRef);
                        value = new InteractionHandler(dataScope, update);
                        composer.updateRememberedValue(value);
                    }
                    composer.endGroup(false);
                    InteractionHandler pressed = (InteractionHandler) value;
                    composer.startReplaceableGroup(-492369756);
                    Object value2 = composer.rememberedValue();
                    // The gesture handler and its SubcomposeState wrapper are also built once,
                    // both bound to that same interaction handler.
                    if (value2 == empty) {
                        GestureHandler gestureHandler = new GestureHandler(pressed);
                        value2 = new SubcomposeState(gestureHandler);
                        composer.updateRememberedValue(value2);
                    }
                    composer.endGroup(false);
                    SubcomposeState wrapped = (SubcomposeState) value2;
                    composer.startReplaceableGroup(-1523807258);
                    androidx.lifecycle.Q_2 lifecycleOwner = (androidx.lifecycle.Q_2) owner;
                    // Binding is skipped when no lifecycle owner was captured, but the group is
                    // still opened and closed, so slot positions stay the same either way.
                    if (lifecycleOwner != null) {
                        ResultContract.bindLifecycle(lifecycleOwner, pressed, wrapped, composer, 576);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(511388516);
                    // The callback is rebuilt when either the handler or the content callback has
                    // changed; otherwise the remembered one is reused.
                    boolean changedPressed = composer.changed(pressed);
                    Function2 callback = (Function2) selection;
                    boolean changed = changedPressed | composer.changed(callback);
                    Object value3 = composer.rememberedValue();
                    if (changed || value3 == empty) {
                        value3 = new ComposeAction(pressed, 17, callback);
                        composer.updateRememberedValue(value3);
                    }
                    composer.endGroup(false);
                    Function2 callback2 = (Function2) value3;
                    // The captured state object is used here as the layout modifier.
                    Layouts.subcomposeLayout(wrapped, (Modifier) state, callback2, composer, 8);
                    return unit;
                }
        }
    }
}
