/*
 * Draws the video player's control overlay inside an AnimatedVisibility scope, entirely within the
 * single method f. A root box holds four layers: a top bar with the back button, title texts and
 * the timer and fill buttons; two side controls that appear only when unlocked; a center row with
 * replay, play/pause and forward buttons; and a bottom column with the seek bar, the remaining
 * time and the menu buttons. Everything the overlay shows or changes comes from the constructor
 * fields: the state holders are read during composition, and most click handlers also receive
 * interactionState. Vector icons are built on first use and kept in static fields, so later passes
 * reuse them. The layout nodes are opened and closed in strict nesting order, so the closing calls
 * near the end must keep their count and order.
 */
package app.ui2;

import actions.PlayerAction;
import animation.AnimatedVisibilityScope;
import base.Unit;
import brush.BrushHelper;
import cache.ReplayIcons;
import collections.ListFactory;
import app.checkout.HashUtil;
import common.PairAction;
import composable.ComposableLambda;
import composable.ComposableLambdaHelper;
import app.prefs.EpisodeList;
import focus.ActionCallback;
import font.FontWeight;
import functions.Function0;
import functions.Function3;
import glyphs.PauseIcons;
import graphics.ButtonColors;
import graphics.ColorFactory;
import graphics.SolidColor;
import helpers.ComposeUiHelper;
import icons.AspectIcons;
import icons.IconsCompanion;
import internal.Intrinsics;
import internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import layouts.Arrangement;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.EvenArrangement;
import layouts.LinearArrangement;
import layouts.RowLayout;
import layouts.SpacedArrangement;
import material.Texts;
import measure.ComposeLayoutState;
import measure.LayoutNodeFactory;
import media.ExoPlayerImpl;
import media.PipPlayer;
import node.ComposeNodeKey;
import node.ComposeNodeKeys;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import path.PathBuilder;
import runtime.ComposeContentWrapper;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerSlotHolder;
import runtime.ComposerUtils;
import runtime.CountdownTimer;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.State;
import spacing.Spacers;
import app.viewmodel.jobs.StringResources;
import style.TextAlign;
import ui.AlignmentCompanion;
import ui.BiasAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathFillType;
import vector.PathNodeClose;
import vector.PathNodeHorizontal;
import vector.PathNodeMoveTo;
import vector.PathNodeRelativeLine;
import vector.PathNodeVertical;

/**
 * A three-argument function object: every value it needs is captured in final fields at
 * construction, and f draws the overlay from them on each call.
 */
public final class PlaybackControlsPanel extends Lambda implements Function3 {
   /**
    * When true, neither side control is emitted; the top bar, center row and bottom bar still
    * appear.
    */
   public final boolean isLocked;
   /**
    * Handler for the back button; f wraps it in an IndexedAction with index 4.
    */
   public final ClickHandler2 onAction;
   /**
    * Optional title. When it is non-null, fallbackText becomes a smaller line above it; when null,
    * fallbackText is shown alone in the title style.
    */
   public final String title;
   /**
    * Text that is always shown in the title column, in one of two styles depending on whether
    * title is null.
    */
   public final String fallbackText;
   /**
    * Handler for the fill button; f wraps it in a PairAction together with interactionState.
    */
   public final PlayerAction onFill;
   /**
    * Holds a String for the timer button label, or null, in which case the "Temporizador" resource
    * is used.
    */
   public final MutableState timerLabelState;
   /**
    * Shared by every menu button handler and by the lock handler, so all of them act on the same
    * menu state.
    */
   public final MutableState menuState;
   /**
    * Passed to nearly every action in the overlay: the menus, fill, side controls, seek buttons,
    * play/pause and the seek bar. The back and next-episode handlers do not receive it.
    */
   public final CountdownTimer interactionState;
   /**
    * Attached to the play/pause button's modifier through the focus helper.
    */
   public final ActionCallback playbackController;
   /**
    * Used by the seek buttons, play/pause and the seek bar; the speed label casts it to
    * ExoPlayerImpl, so at runtime it must be that type or the cast throws ClassCastException.
    */
   public final PipPlayer player;
   /**
    * Holds a Boolean that selects both the play/pause icon and its label; it is read separately
    * for each, and a null value would fail when unboxed.
    */
   public final MutableState isPlayingState;
   /**
    * Only handed to the play/pause PlayerAction.
    */
   public final CountdownTimer toggleTimeState;
   /**
    * Duration as a long. Only a value above 0 enables the progress fraction and the remaining-time
    * figure; otherwise both stay 0.
    */
   public final CountdownTimer durationState;
   /**
    * Float fraction from 0 to 1 while the user drags the seek bar, or null otherwise; when
    * non-null it takes priority over the playback position.
    */
   public final MutableState seekFractionState;
   /**
    * Playback position as a long, in the same unit as durationState, because the two are divided
    * and subtracted directly.
    */
   public final CountdownTimer currentPositionState;
   /**
    * May be null. Its episodes list decides whether the episodes button appears, and its next()
    * result decides whether the next-episode button appears.
    */
   public final EpisodeList episodeList;
   /**
    * Used only by the lock button's LockAction, together with unlockState, menuState and
    * interactionState.
    */
   public final MutableState lockedState;
   public final MutableState unlockState;

   public PlaybackControlsPanel(
      boolean isLocked,
      ClickHandler2 onAction,
      String title,
      String fallbackText,
      PlayerAction onFill,
      MutableState timerLabelState,
      MutableState menuState,
      CountdownTimer interactionState,
      ActionCallback playbackController,
      PipPlayer player,
      MutableState isPlayingState,
      CountdownTimer toggleTimeState,
      CountdownTimer durationState,
      MutableState seekFractionState,
      CountdownTimer currentPositionState,
      EpisodeList episodeList,
      MutableState lockedState,
      MutableState unlockState
   ) {
      // Passes an arity of 3, matching the three arguments f receives as a Function3.
      super(3);
      this.isLocked = isLocked;
      this.onAction = onAction;
      this.title = title;
      this.fallbackText = fallbackText;
      this.onFill = onFill;
      this.timerLabelState = timerLabelState;
      this.menuState = menuState;
      this.interactionState = interactionState;
      this.playbackController = playbackController;
      this.player = player;
      this.isPlayingState = isPlayingState;
      this.toggleTimeState = toggleTimeState;
      this.durationState = durationState;
      this.seekFractionState = seekFractionState;
      this.currentPositionState = currentPositionState;
      this.episodeList = episodeList;
      this.lockedState = lockedState;
      this.unlockState = unlockState;
   }

   @Override
   public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Intrinsics.e(scope, "$this$AnimatedVisibility");
      ModifierCompanion modifier = ModifierCompanion.instance;
      // The root box's modifier combines a fixed color from ColorFactory.color with
      // ColorFactory.rectangleShape; every other layer of the overlay sits inside this box.
      Modifier rootModifier = androidx.compose.foundation.a_2.b(
         androidx.compose.foundation.layout.a_2.c, ColorFactory.color(2147483648L), ColorFactory.rectangleShape
      );
      composer.W(733328855);
      BiasAlignment topStart = AlignmentCompanion.topStart;
      // The topStart alignment is reused for the top bar box, so children that are not given an
      // explicit alignment start at the top-left corner.
      ComposeLayoutState rootPolicy = BoxLayout.measurePolicy(topStart, false, composer);
      composer.W(-1323940314);
      // The hash is captured before the node is set up and compared afterwards, so a new key hash
      // is written only when it differs or on the composer.O path.
      int rootHash = composer.P;
      ComposerSlotHolder rootLocals = composer.n();
      ComposeUiNode.companion.getClass();
      // This factory serves the root, top bar, title and actions nodes and the center row; the
      // bottom nodes fetch theirs through ComposeNodeKeys.getConstructor instead.
      ComposeNodeKey nodeFactory = ComposeNodeKeys.constructor;
      ComposableLambda rootContent = LayoutNodeFactory.materializerOf(rootModifier);
      composer.Z();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.k0();
      }

      ComposeNodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
      // The measure policy and the local map are set before the key hash, and each node below
      // repeats the same three setters in the same order.
      ComposerUtils.set(composer, rootPolicy, setMeasurePolicy);
      ComposeNodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
      ComposerUtils.set(composer, rootLocals, setLocalMap);
      ComposeNodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
      if (composer.O || !Intrinsics.a(composer.M(), rootHash)) {
         ComposeUiHelper.setKeyHash(rootHash, composer, rootHash, setKeyHash);
      }

      // Runs the materialized modifier content for the root box; the children emitted from here on
      // belong to this box until it is closed at the end.
      ComposeUiHelper.materialize(0, rootContent, new ComposeContentWrapper(composer), composer, 2058660585);
      // Top bar: back button, titles and actions over a dark gradient
      androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
      // Fills the width and pins the bar to the top center of the root box.
      Modifier topBarBase = boxScope.a(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F), AlignmentCompanion.topCenter);
      long topShade = ColorFactory.color(2852126720L);
      ButtonColors topShadeColor = new ButtonColors(topShade);
      long transparent = ButtonColors.transparent;
      // The gradient runs from topShade to transparent, so the dark band fades out toward the
      // center of the screen.
      Modifier topBarBackground = androidx.compose.foundation.a_2.a(
         topBarBase, BrushHelper.gradient(ListFactory.listOf(new ButtonColors[]{topShadeColor, new ButtonColors(transparent)}))
      );
      // Shared by the top bar and the bottom bar, so changing it moves both.
      float verticalPadding = 6;
      // The top bar uses 8 for the other padding argument, while the bottom bar uses 16.
      Modifier topBarModifier = androidx.compose.foundation.layout.a_2.k(topBarBackground, 8, verticalPadding);
      composer.W(733328855);
      ComposeLayoutState topBarPolicy = BoxLayout.measurePolicy(topStart, false, composer);
      composer.W(-1323940314);
      int topBarHash = composer.P;
      ComposerSlotHolder topBarLocals = composer.n();
      ComposableLambda topBarContent = LayoutNodeFactory.materializerOf(topBarModifier);
      composer.Z();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.k0();
      }

      ComposerUtils.set(composer, topBarPolicy, setMeasurePolicy);
      ComposerUtils.set(composer, topBarLocals, setLocalMap);
      if (composer.O || !Intrinsics.a(composer.M(), topBarHash)) {
         ComposeUiHelper.setKeyHash(topBarHash, composer, topBarHash, setKeyHash);
      }

      topBarContent.f(new ComposeContentWrapper(composer), composer, 0);
      composer.W(2058660585);
      ImageVector backIcon = IconsCompanion.backIcon();
      String backLabel = StringResources.get("Voltar");
      BiasAlignment centerStart = AlignmentCompanion.centerStart;
      // The back button is aligned centerStart inside the top bar box and overlaps the centered
      // title column rather than pushing it aside.
      Modifier backModifier = boxScope.a(modifier, centerStart);
      composer.W(-1127956379);
      ClickHandler2 onAction = this.onAction;
      // The cached handler is rebuilt when this check on onAction returns true, or when the slot
      // still holds ComposerEmpty.empty on the first pass.
      boolean backChanged = composer.f(onAction);
      Object backCallback = composer.M();
      EmptyValue empty = ComposerEmpty.empty;
      if (backChanged || backCallback == empty) {
         // Index 4 is the value this handler uses; the next-episode button builds an IndexedAction
         // with index 5 from episodeList.
         backCallback = new IndexedAction(4, onAction);
         composer.h0(backCallback);
      }

      Function0 onBack = (Function0)backCallback;
      composer.r(false);
      PlayerControls.iconButton(backIcon, backLabel, backModifier, 0.0F, onBack, composer, 0, 8);
      BiasAlignment center = AlignmentCompanion.center;
      // The title column is centered in the top bar box and limited by the sizing arguments 460
      // and 56, so a long title wraps or is cut off instead of covering the side buttons.
      Modifier titleModifier = androidx.compose.foundation.layout.a_2.l(
         androidx.compose.foundation.layout.a_2.s(boxScope.a(modifier, center), 0.0F, 460, 1), 56, 0.0F, 2
      );
      HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
      composer.W(-483455358);
      LinearArrangement top = Arrangement.c;
      // A column with top arrangement and horizontal centering, so the one or two text lines stack
      // and are centered.
      ComposeLayoutState titlePolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer);
      composer.W(-1323940314);
      int titleHash = composer.P;
      ComposerSlotHolder titleLocals = composer.n();
      ComposableLambda titleContent = LayoutNodeFactory.materializerOf(titleModifier);
      composer.Z();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.k0();
      }

      ComposerUtils.set(composer, titlePolicy, setMeasurePolicy);
      ComposerUtils.set(composer, titleLocals, setLocalMap);
      if (composer.O || !Intrinsics.a(composer.M(), titleHash)) {
         ComposeUiHelper.setKeyHash(titleHash, composer, titleHash, setKeyHash);
      }

      ComposeUiHelper.materialize(0, titleContent, new ComposeContentWrapper(composer), composer, 2058660585);
      String title = this.title;
      String fallbackText = this.fallbackText;
      // Two layouts follow. With a title, fallbackText is drawn at size 12 and 0.75 alpha above
      // the title at size 15. Without one, fallbackText alone takes the size 15 styling.
      if (title != null) {
         composer.W(-1513795013);
         long white = ButtonColors.white;
         // Both text calls pass 2 and 1 in the same argument slots, the same values the bold title
         // line uses.
         Texts.text(
            fallbackText, null, ButtonColors.withAlpha(white, 0.75F), android.support.v4.media.session.b_2.c0(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818
         );
         Texts.text(
            title, null, white, android.support.v4.media.session.b_2.c0(15), FontWeight.t, null, 0L, new TextAlign(3), 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120274
         );
         composer.r(false);
      } else {
         composer.W(-1513431476);
         Texts.text(
            fallbackText, null, ButtonColors.white, android.support.v4.media.session.b_2.c0(15), FontWeight.t, null, 0L, new TextAlign(3), 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120274
         );
         composer.r(false);
      }

      // Closes the title column before the actions row is opened, so the actions row becomes a
      // sibling inside the top bar box.
      ComposeUiHelper.endNodes(composer, false, true, false, false);
      BiasAlignment centerEnd = AlignmentCompanion.centerEnd;
      // The actions row is aligned centerEnd, on the opposite side from the back button.
      Modifier actionsModifier = boxScope.a(modifier, centerEnd);
      VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
      composer.W(693286680);
      LinearArrangement start = Arrangement.a;
      ComposeLayoutState actionsPolicy = RowLayout.measurePolicy(start, centerVertically, composer);
      composer.W(-1323940314);
      int actionsHash = composer.P;
      ComposerSlotHolder actionsLocals = composer.n();
      ComposableLambda actionsContent = LayoutNodeFactory.materializerOf(actionsModifier);
      composer.Z();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.k0();
      }

      ComposerUtils.set(composer, actionsPolicy, setMeasurePolicy);
      ComposerUtils.set(composer, actionsLocals, setLocalMap);
      if (composer.O || !Intrinsics.a(composer.M(), actionsHash)) {
         ComposeUiHelper.setKeyHash(actionsHash, composer, actionsHash, setKeyHash);
      }

      ComposeUiHelper.materialize(0, actionsContent, new ComposeContentWrapper(composer), composer, 2058660585);
      // Icons are built on first use and cached in static fields
      ImageVector timerIcon = android.support.v4.media.session.b_2.g;
      if (timerIcon == null) {
         ImageVectorBuilder timerBuilder = new ImageVectorBuilder("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int timerFillType = PathFillType.defaultType;
         long black;
         // The black fill is shared by both paths of this icon.
         SolidColor timerFill = new SolidColor(black = ButtonColors.black);
         ArrayList timerNodes = new ArrayList<>(32);
         timerNodes.add(new PathNodeMoveTo(9.0F, 1.0F));
         timerNodes.add(new PathNodeHorizontal(6.0F));
         timerNodes.add(new PathNodeVertical(2.0F));
         timerNodes.add(new PathNodeHorizontal(-6.0F));
         timerNodes.add(PathNodeClose.instance);
         // Two paths are added in order: a small bar on top, then the dial with its hand; later
         // paths draw over earlier ones.
         ImageVectorBuilder.addPath(timerBuilder, timerNodes, timerFill);
         SolidColor timerFaceFill = new SolidColor(black);
         PathBuilder timerFace = new PathBuilder(4);
         timerFace.moveTo(19.03F, 7.39F);
         timerFace.lineToRelative(1.42F, -1.42F);
         timerFace.curveToRelative(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
         timerFace.lineToRelative(-1.42F, 1.42F);
         timerFace.curveTo(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
         timerFace.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
         timerFace.curveToRelative(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
         timerFace.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
         timerFace.curveTo(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
         timerFace.close();
         timerFace.moveTo(13.0F, 14.0F);
         timerFace.horizontalLineToRelative(-2.0F);
         timerFace.verticalLineTo(8.0F);
         timerFace.horizontalLineToRelative(2.0F);
         timerFace.verticalLineTo(14.0F);
         timerFace.close();
         ImageVectorBuilder.addPath(timerBuilder, timerFace.nodes, timerFaceFill);
         timerIcon = timerBuilder.build();
         android.support.v4.media.session.b_2.g = timerIcon;
      }

      // Shows the label held in timerLabelState when it has one; a null value falls back to the
      // fixed resource.
      String timerLabel = (String)this.timerLabelState.getValue();
      if (timerLabel == null) {
         timerLabel = StringResources.get("Temporizador");
      }

      composer.W(228286359);
      Object timerCallback = composer.M();
      MutableState menuState = this.menuState;
      CountdownTimer interactionState = this.interactionState;
      // Unlike the back and fill handlers, this one is created only when the slot holds empty. The
      // menuState and interactionState captured on the first pass stay in use for later passes.
      if (timerCallback == empty) {
         // The third argument tells the MenuAction handlers apart: 0 for the timer, 1 for speed, 2
         // for episodes and 3 for language.
         timerCallback = new MenuAction(menuState, interactionState, 0);
         composer.h0(timerCallback);
      }

      Function0 onTimer = (Function0)timerCallback;
      composer.r(false);
      PlayerControls.menuButton(timerIcon, timerLabel, onTimer, composer, 384);
      ImageVector fillIcon = AspectIcons.fillIcon();
      String fillLabel = StringResources.get("Preenchimento");
      composer.W(228289966);
      PlayerAction onFill = this.onFill;
      // Rebuilt when this check on onFill reports true, or on the first pass when the slot is
      // empty.
      boolean fillChanged = composer.f(onFill);
      Object fillCallback = composer.M();
      if (fillChanged || fillCallback == empty) {
         // Combines onFill, the constant 13 and interactionState into one handler.
         fillCallback = new PairAction(onFill, 13, interactionState);
         composer.h0(fillCallback);
      }

      Function0 onFillClick = (Function0)fillCallback;
      composer.r(false);
      // Passes a null modifier and 12 as the last argument, where the back button passed its
      // aligned modifier and 8.
      PlayerControls.iconButton(fillIcon, fillLabel, null, 0.0F, onFillClick, composer, 0, 12);
      // The two calls close the actions row and then the top bar box, in that order, returning to
      // the root box.
      ComposeUiHelper.endNodes(composer, false, true, false, false);
      ComposeUiHelper.endNodes(composer, false, true, false, false);
      composer.W(-918310371);
      // Read once so that both side blocks rely on the same value; each block's group is still
      // opened and closed even when nothing is emitted inside it.
      boolean isLocked = this.isLocked;
      if (!isLocked) {
         // Aligned centerStart with 24 passed as the first padding value, so it keeps away from
         // the left edge.
         Modifier startSideModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, centerStart), 24, 0.0F, 0.0F, 0.0F, 14);
         composer.W(-918307612);
         Object startSideCallback = composer.M();
         if (startSideCallback == empty) {
            // InteractionAction index 0 belongs to the start side and index 1 to the end side;
            // both share interactionState.
            startSideCallback = new InteractionAction(interactionState, 0);
            composer.h0(startSideCallback);
         }

         Function0 onStartSide = (Function0)startSideCallback;
         composer.r(false);
         PlayerControls.startSideControl(startSideModifier, onStartSide, composer, 48);
      }

      composer.r(false);
      composer.W(-918303307);
      if (!isLocked) {
         // Mirrors the start side: aligned centerEnd, with 24 in the third padding slot instead.
         Modifier endSideModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, centerEnd), 0.0F, 0.0F, 24, 0.0F, 11);
         composer.W(-918300796);
         Object endSideCallback = composer.M();
         if (endSideCallback == empty) {
            endSideCallback = new InteractionAction(interactionState, 1);
            composer.h0(endSideCallback);
         }

         Function0 onEndSide = (Function0)endSideCallback;
         composer.r(false);
         PlayerControls.endSideControl(endSideModifier, onEndSide, composer, 48);
      }

      composer.r(false);
      // Center row: replay, play/pause and forward buttons
      Modifier centerModifier = boxScope.a(modifier, center);
      // A fixed gap of 64 separates the three center buttons.
      SpacedArrangement spacing = new SpacedArrangement(64);
      composer.W(693286680);
      ComposeLayoutState centerPolicy = RowLayout.measurePolicy(spacing, centerVertically, composer);
      composer.W(-1323940314);
      int centerHash = composer.P;
      ComposerSlotHolder centerLocals = composer.n();
      ComposableLambda centerContent = LayoutNodeFactory.materializerOf(centerModifier);
      composer.Z();
      if (composer.O) {
         composer.m(nodeFactory);
      } else {
         composer.k0();
      }

      ComposerUtils.set(composer, centerPolicy, setMeasurePolicy);
      ComposerUtils.set(composer, centerLocals, setLocalMap);
      if (composer.O || !Intrinsics.a(composer.M(), centerHash)) {
         ComposeUiHelper.setKeyHash(centerHash, composer, centerHash, setKeyHash);
      }

      ComposeUiHelper.materialize(0, centerContent, new ComposeContentWrapper(composer), composer, 2058660585);
      // The replay icon is built from three paths (arrow, digit one, digit zero) only while the
      // static field is null.
      ImageVector replayIcon = ReplayIcons.replay10Icon;
      if (replayIcon == null) {
         ImageVectorBuilder replayBuilder = new ImageVectorBuilder("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int replayFillType = PathFillType.defaultType;
         long replayBlack;
         SolidColor replayArrowFill = new SolidColor(replayBlack = ButtonColors.black);
         PathBuilder replayArrow = new PathBuilder(4);
         replayArrow.moveTo(11.99F, 5.0F);
         replayArrow.verticalLineTo(1.0F);
         replayArrow.lineToRelative(-5.0F, 5.0F);
         replayArrow.lineToRelative(5.0F, 5.0F);
         replayArrow.verticalLineTo(7.0F);
         replayArrow.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
         replayArrow.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
         replayArrow.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
         replayArrow.horizontalLineToRelative(-2.0F);
         replayArrow.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
         replayArrow.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
         replayArrow.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
         replayArrow.close();
         ImageVectorBuilder.addPath(replayBuilder, replayArrow.nodes, replayArrowFill);
         SolidColor replayOneFill = new SolidColor(replayBlack);
         PathBuilder replayOne = new PathBuilder(4);
         replayOne.moveTo(10.89F, 16.0F);
         replayOne.horizontalLineToRelative(-0.85F);
         replayOne.verticalLineToRelative(-3.26F);
         replayOne.lineToRelative(-1.01F, 0.31F);
         replayOne.verticalLineToRelative(-0.69F);
         replayOne.lineToRelative(1.77F, -0.63F);
         replayOne.horizontalLineToRelative(0.09F);
         replayOne.verticalLineTo(16.0F);
         replayOne.close();
         ImageVectorBuilder.addPath(replayBuilder, replayOne.nodes, replayOneFill);
         SolidColor replayZeroFill = new SolidColor(replayBlack);
         PathBuilder replayZero = new PathBuilder(4);
         replayZero.moveTo(15.17F, 14.24F);
         replayZero.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
         replayZero.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
         replayZero.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
         replayZero.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
         replayZero.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
         replayZero.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
         replayZero.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
         replayZero.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
         replayZero.verticalLineTo(13.5F);
         replayZero.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
         replayZero.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
         replayZero.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
         replayZero.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
         replayZero.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
         replayZero.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
         replayZero.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
         replayZero.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
         replayZero.verticalLineTo(14.24F);
         replayZero.close();
         replayZero.moveTo(14.32F, 13.38F);
         replayZero.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
         replayZero.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
         replayZero.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
         replayZero.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
         replayZero.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
         replayZero.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
         replayZero.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
         replayZero.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
         replayZero.verticalLineToRelative(0.97F);
         replayZero.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
         replayZero.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
         replayZero.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
         replayZero.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
         replayZero.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
         replayZero.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
         replayZero.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
         replayZero.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
         replayZero.verticalLineTo(13.38F);
         replayZero.close();
         ImageVectorBuilder.addPath(replayBuilder, replayZero.nodes, replayZeroFill);
         replayIcon = replayBuilder.build();
         ReplayIcons.replay10Icon = replayIcon;
      }

      String replayLabel = StringResources.get("Voltar 10 segundos");
      // Size shared by the replay and forward buttons; the play/pause button between them uses 72,
      // so it stands out.
      float sideButtonSize = 52;
      PipPlayer player;
      PlayerControls.iconButton(
         replayIcon, replayLabel, null, sideButtonSize, new SeekAction(player = this.player, interactionState, 0), composer, 3072, 4
      );
      State isPlayingState = this.isPlayingState;
      ImageVector playPauseIcon;
      // When isPlayingState is true the button shows the pause icon, built and cached like the
      // others; otherwise the icon comes from the b_2 helper.
      if ((Boolean)isPlayingState.getValue()) {
         playPauseIcon = PauseIcons.pauseIcon;
         if (playPauseIcon == null) {
            ImageVectorBuilder pauseBuilder = new ImageVectorBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int pauseFillType = PathFillType.defaultType;
            SolidColor pauseFill = new SolidColor(ButtonColors.black);
            PathBuilder pausePath = new PathBuilder(4);
            pausePath.moveTo(6.0F, 19.0F);
            pausePath.horizontalLineToRelative(4.0F);
            pausePath.lineTo(10.0F, 5.0F);
            pausePath.lineTo(6.0F, 5.0F);
            pausePath.verticalLineToRelative(14.0F);
            pausePath.close();
            pausePath.moveTo(14.0F, 5.0F);
            pausePath.verticalLineToRelative(14.0F);
            pausePath.horizontalLineToRelative(4.0F);
            pausePath.lineTo(18.0F, 5.0F);
            pausePath.horizontalLineToRelative(-4.0F);
            pausePath.close();
            ImageVectorBuilder.addPath(pauseBuilder, pausePath.nodes, pauseFill);
            playPauseIcon = pauseBuilder.build();
            PauseIcons.pauseIcon = playPauseIcon;
         }
      } else {
         playPauseIcon = android.support.v4.media.session.b_2.Z();
      }

      // isPlayingState is read a second time for the label, so the icon and label agree only if
      // the value does not change between the two reads.
      PlayerControls.iconButton(
         playPauseIcon,
         StringResources.get(((Boolean)isPlayingState.getValue()).booleanValue() ? "Pausar" : "Continuar"),
         androidx.compose.ui.focus.a_2.b(modifier, this.playbackController),
         72,
         new PlayerAction(player, this.toggleTimeState, interactionState, 3),
         composer,
         3072,
         0
      );
      // The forward icon is cached in IconsCompanion.forward10Icon. Its digit-one path is built
      // from raw PathNode objects rather than through PathBuilder, but it ends up in the same
      // builder.
      ImageVector forwardIcon = IconsCompanion.forward10Icon;
      if (forwardIcon == null) {
         ImageVectorBuilder forwardBuilder = new ImageVectorBuilder("Filled.Forward10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int forwardFillType = PathFillType.defaultType;
         long forwardBlack;
         SolidColor forwardArrowFill = new SolidColor(forwardBlack = ButtonColors.black);
         PathBuilder forwardArrow = new PathBuilder(4);
         forwardArrow.moveTo(18.0F, 13.0F);
         forwardArrow.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
         forwardArrow.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
         forwardArrow.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
         forwardArrow.verticalLineToRelative(4.0F);
         forwardArrow.lineToRelative(5.0F, -5.0F);
         forwardArrow.lineToRelative(-5.0F, -5.0F);
         forwardArrow.verticalLineToRelative(4.0F);
         forwardArrow.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
         forwardArrow.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
         forwardArrow.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
         forwardArrow.horizontalLineTo(18.0F);
         forwardArrow.close();
         ImageVectorBuilder.addPath(forwardBuilder, forwardArrow.nodes, forwardArrowFill);
         SolidColor forwardOneFill = new SolidColor(forwardBlack);
         ArrayList forwardOneNodes = new ArrayList<>(32);
         forwardOneNodes.add(new PathNodeMoveTo(10.86F, 15.94F));
         forwardOneNodes.add(new PathNodeRelativeLine(0.0F, -4.27F));
         forwardOneNodes.add(new PathNodeRelativeLine(-0.09F, 0.0F));
         forwardOneNodes.add(new PathNodeRelativeLine(-1.77F, 0.63F));
         forwardOneNodes.add(new PathNodeRelativeLine(0.0F, 0.69F));
         forwardOneNodes.add(new PathNodeRelativeLine(1.01F, -0.31F));
         forwardOneNodes.add(new PathNodeRelativeLine(0.0F, 3.26F));
         forwardOneNodes.add(PathNodeClose.instance);
         ImageVectorBuilder.addPath(forwardBuilder, forwardOneNodes, forwardOneFill);
         SolidColor forwardZeroFill = new SolidColor(forwardBlack);
         PathBuilder forwardZero = new PathBuilder(4);
         forwardZero.moveTo(12.25F, 13.44F);
         forwardZero.verticalLineToRelative(0.74F);
         forwardZero.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
         forwardZero.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
         forwardZero.verticalLineToRelative(-0.74F);
         forwardZero.curveToRelative(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
         forwardZero.curveTo(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
         forwardZero.close();
         forwardZero.moveTo(14.29F, 13.32F);
         forwardZero.verticalLineToRelative(0.97F);
         forwardZero.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
         forwardZero.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
         forwardZero.verticalLineToRelative(-0.97F);
         forwardZero.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
         forwardZero.curveTo(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
         forwardZero.close();
         ImageVectorBuilder.addPath(forwardBuilder, forwardZero.nodes, forwardZeroFill);
         forwardIcon = forwardBuilder.build();
         IconsCompanion.forward10Icon = forwardIcon;
      }

      PlayerControls.iconButton(
         forwardIcon, StringResources.get("Avan\u00e7ar 10 segundos"), null, sideButtonSize, new SeekAction(player, interactionState, 1), composer, 3072, 4
      );
      // The same four-call sequence follows the seek row, and the longer closing run at the end
      // repeats it, so these counts must match the groups opened above.
      composer.u();
      composer.t();
      composer.u();
      composer.u();
      // Bottom bar: seek bar with remaining time and the menu buttons
      Modifier bottomBase = androidx.compose.foundation.layout.a_2.e(boxScope.a(modifier, AlignmentCompanion.bottomCenter));
      ButtonColors transparentColor = new ButtonColors(transparent);
      // The gradient order is the reverse of the top bar's: transparent first, then bottomShade,
      // so this band darkens toward the bottom edge.
      long bottomShade = ColorFactory.color(3422552064L);
      Modifier bottomModifier = androidx.compose.foundation.layout.a_2.k(
         androidx.compose.foundation.a_2.a(
            bottomBase, BrushHelper.gradient(ListFactory.listOf(new ButtonColors[]{transparentColor, new ButtonColors(bottomShade)}))
         ),
         16,
         verticalPadding
      );
      composer.W(-483455358);
      // Children are aligned to start, so the seek row and the button row line up on the left
      // edge.
      ComposeLayoutState bottomPolicy = ColumnLayout.measurePolicy(top, AlignmentCompanion.start, composer);
      composer.W(-1323940314);
      // This node reads its hash, locals, factory and setters through accessor methods instead of
      // the fields the earlier nodes used, but follows the same setup order.
      int bottomHash = ComposerUtils.currentKeyHash(composer);
      ComposerSlotHolder bottomLocals = composer.A();
      ComposeNodeKey bottomFactory = ComposeNodeKeys.getConstructor();
      ComposableLambda bottomContent = LayoutNodeFactory.materializerOf(bottomModifier);
      // If the applier check fails, ComposerUtils.invalidApplier is called and no node is emitted;
      // if that call returns, throw null raises a NullPointerException.
      if (!HashUtil.isApplier(composer.z())) {
         ComposerUtils.invalidApplier();
         throw null;
      }

      composer.Z();
      if (composer.D()) {
         composer.m(bottomFactory);
      } else {
         composer.k0();
      }

      ComposerUtils.set(composer, bottomPolicy, ComposeNodeKeys.getSetMeasurePolicy());
      ComposerUtils.set(composer, bottomLocals, ComposeNodeKeys.getSetLocalMap());
      ComposeNodeSetter bottomKeyHash = ComposeNodeKeys.getSetKeyHash();
      if (composer.D() || !Intrinsics.a(composer.M(), bottomHash)) {
         ComposeUiHelper.setKeyHash(bottomHash, composer, bottomHash, bottomKeyHash);
      }

      ComposeUiHelper.materialize(0, bottomContent, ComposeContentWrapper.of(composer), composer, 2058660585);
      composer.W(693286680);
      ComposeLayoutState progressPolicy = RowLayout.measurePolicy(start, centerVertically, composer);
      composer.W(-1323940314);
      int progressHash = ComposerUtils.currentKeyHash(composer);
      ComposerSlotHolder progressLocals = composer.A();
      ComposeNodeKey progressFactory = ComposeNodeKeys.getConstructor();
      // The progress row uses the plain modifier and takes its width from its content and its
      // parent column.
      ComposableLambda progressContent = LayoutNodeFactory.materializerOf(modifier);
      if (!HashUtil.isApplier(composer.z())) {
         ComposerUtils.invalidApplier();
         throw null;
      }

      composer.Z();
      if (composer.D()) {
         composer.m(progressFactory);
      } else {
         composer.k0();
      }

      ComposerUtils.set(composer, progressPolicy, ComposeNodeKeys.getSetMeasurePolicy());
      ComposerUtils.set(composer, progressLocals, ComposeNodeKeys.getSetLocalMap());
      ComposeNodeSetter progressKeyHash = ComposeNodeKeys.getSetKeyHash();
      if (composer.D() || !Intrinsics.a(composer.M(), progressHash)) {
         ComposeUiHelper.setKeyHash(progressHash, composer, progressHash, progressKeyHash);
      }

      ComposeUiHelper.materialize(0, progressContent, ComposeContentWrapper.of(composer), composer, 2058660585);
      CountdownTimer durationState = this.durationState;
      // Guarding with duration > 0 keeps the division below from dividing by zero. Example:
      // duration 200000 and position 50000 with no drag give a progress of 0.25.
      long duration = durationState.getLongValue();
      long remaining = 0L;
      MutableState seekFractionState = this.seekFractionState;
      CountdownTimer currentPositionState = this.currentPositionState;
      float progress;
      if (duration > 0L) {
         // While seeking the dragged fraction wins over the playback position
         Float seekFraction = (Float)seekFractionState.getValue();
         progress = IconsCompanion.clamp(
            seekFraction != null ? seekFraction.floatValue() : (float)currentPositionState.getLongValue() / durationState.getLongValue(), 0.0F, 1.0F
         );
      } else {
         progress = 0.0F;
      }

      Function2Helper.wrap(
         ComposeUiHelper.sized(1.0F),
         null,
         ComposableLambdaHelper.composableLambda(
            composer, 1341485290, new SeekBarContent(progress, durationState, seekFractionState, interactionState, player)
         ),
         composer,
         3072
      );
      // A fixed spacer of 12 separates the seek bar from the remaining-time text.
      Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.r(modifier, 12));
      // remaining stays 0 unless the duration is positive, so an unknown duration shows
      // formatTime(0).
      if (durationState.getLongValue() > 0L) {
         long total = durationState.getLongValue();
         long elapsed;
         if ((Float)seekFractionState.getValue() != null) {
            Float seekFraction = (Float)seekFractionState.getValue();
            Intrinsics.b(seekFraction);
            // The product is truncated toward zero. Example: fraction 0.5 of 200001 gives elapsed
            // 100000 and remaining 100001.
            elapsed = (long)(seekFraction * durationState.getLongValue());
         } else {
            elapsed = currentPositionState.getLongValue();
         }

         // If the position passes the duration with no drag active, this difference goes negative
         // and is passed to formatTime as it is.
         remaining = total - elapsed;
      }

      Texts.text(
         PlayerControls.formatTime(remaining), null, ButtonColors.white, android.support.v4.media.session.b_2.c0(13), FontWeight.s, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
      );
      composer.u();
      composer.t();
      composer.u();
      composer.u();
      // The button row fills the width and uses the space-between arrangement, so the first and
      // last buttons sit at the edges.
      Modifier buttonsModifier = androidx.compose.foundation.layout.a_2.e(modifier);
      EvenArrangement spaceBetween = Arrangement.e;
      composer.W(693286680);
      ComposeLayoutState buttonsPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer);
      composer.W(-1323940314);
      int buttonsHash = ComposerUtils.currentKeyHash(composer);
      ComposerSlotHolder buttonsLocals = composer.A();
      ComposeNodeKey buttonsFactory = ComposeNodeKeys.getConstructor();
      ComposableLambda buttonsContent = LayoutNodeFactory.materializerOf(buttonsModifier);
      if (!HashUtil.isApplier(composer.z())) {
         ComposerUtils.invalidApplier();
         throw null;
      }

      composer.Z();
      if (composer.D()) {
         composer.m(buttonsFactory);
      } else {
         composer.k0();
      }

      ComposerUtils.set(composer, buttonsPolicy, ComposeNodeKeys.getSetMeasurePolicy());
      ComposerUtils.set(composer, buttonsLocals, ComposeNodeKeys.getSetLocalMap());
      ComposeNodeSetter buttonsKeyHash = ComposeNodeKeys.getSetKeyHash();
      if (composer.D() || !Intrinsics.a(composer.M(), buttonsHash)) {
         ComposeUiHelper.setKeyHash(buttonsHash, composer, buttonsHash, buttonsKeyHash);
      }

      buttonsContent.f(ComposeContentWrapper.of(composer), composer, 0);
      composer.W(2058660585);
      ImageVector speedIcon = IconsCompanion.speedIcon();
      // The label embeds the player's speed as formatted by formatSpeed, through the cast to
      // ExoPlayerImpl.
      String speedLabel = StringResources.format("Velocidade (%s)", PlayerControls.formatSpeed(((ExoPlayerImpl)player).b().a));
      composer.W(228428279);
      Object speedCallback = composer.M();
      if (speedCallback == empty) {
         // MenuAction index 1 is the speed menu; like the timer handler, it is created only when
         // the slot is empty.
         speedCallback = new MenuAction(menuState, interactionState, 1);
         composer.h0(speedCallback);
      }

      Function0 onSpeed = (Function0)speedCallback;
      composer.u();
      PlayerControls.menuButton(speedIcon, speedLabel, onSpeed, composer, 384);
      ImageVector lockIcon = IconsCompanion.lockIcon();
      String lockLabel = StringResources.get("Bloquear");
      composer.W(228431574);
      Object lockCallback = composer.M();
      if (lockCallback == empty) {
         // The lock handler captures lockedState, unlockState, menuState and interactionState
         // once, on the first pass.
         lockCallback = new LockAction(1, this.lockedState, this.unlockState, menuState, interactionState);
         composer.h0(lockCallback);
      }

      Function0 onLock = (Function0)lockCallback;
      composer.u();
      PlayerControls.menuButton(lockIcon, lockLabel, onLock, composer, 384);
      composer.W(228434436);
      EpisodeList episodeList = this.episodeList;
      // The episodes button appears only when the list exists and its episodes are not empty; a
      // null list or an empty one hides it.
      if (episodeList != null && !((List)episodeList.episodes).isEmpty()) {
         ImageVector episodesIcon = IconsCompanion.videoLibraryIcon;
         // The episodes icon is built and cached the same way as the other icons.
         if (episodesIcon == null) {
            ImageVectorBuilder libraryBuilder = new ImageVectorBuilder("Filled.VideoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int libraryFillType = PathFillType.defaultType;
            SolidColor libraryFill = new SolidColor(ButtonColors.black);
            PathBuilder libraryPath = new PathBuilder(4);
            libraryPath.moveTo(4.0F, 6.0F);
            libraryPath.lineTo(2.0F, 6.0F);
            libraryPath.verticalLineToRelative(14.0F);
            libraryPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            libraryPath.horizontalLineToRelative(14.0F);
            libraryPath.verticalLineToRelative(-2.0F);
            libraryPath.lineTo(4.0F, 20.0F);
            libraryPath.lineTo(4.0F, 6.0F);
            libraryPath.close();
            libraryPath.moveTo(20.0F, 2.0F);
            libraryPath.lineTo(8.0F, 2.0F);
            libraryPath.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            libraryPath.verticalLineToRelative(12.0F);
            libraryPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            libraryPath.horizontalLineToRelative(12.0F);
            libraryPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            libraryPath.lineTo(22.0F, 4.0F);
            libraryPath.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            libraryPath.close();
            libraryPath.moveTo(12.0F, 14.5F);
            libraryPath.verticalLineToRelative(-9.0F);
            libraryPath.lineToRelative(6.0F, 4.5F);
            libraryPath.lineToRelative(-6.0F, 4.5F);
            libraryPath.close();
            ImageVectorBuilder.addPath(libraryBuilder, libraryPath.nodes, libraryFill);
            episodesIcon = libraryBuilder.build();
            IconsCompanion.videoLibraryIcon = episodesIcon;
         }

         String episodesLabel = StringResources.get("Epis\u00f3dios");
         composer.W(228437722);
         Object episodesCallback = composer.M();
         if (episodesCallback == empty) {
            // Index 2 opens the episodes menu through the shared menuState.
            episodesCallback = new MenuAction(menuState, interactionState, 2);
            composer.h0(episodesCallback);
         }

         Function0 onEpisodes = (Function0)episodesCallback;
         composer.u();
         PlayerControls.menuButton(episodesIcon, episodesLabel, onEpisodes, composer, 384);
      }

      composer.u();
      ImageVector languageIcon = PauseIcons.languageIcon();
      String languageLabel = StringResources.get("Idioma e legendas");
      composer.W(228441528);
      Object languageCallback = composer.M();
      if (languageCallback == empty) {
         // Index 3 is the language menu; this button is always shown.
         languageCallback = new MenuAction(menuState, interactionState, 3);
         composer.h0(languageCallback);
      }

      Function0 onLanguage = (Function0)languageCallback;
      composer.u();
      PlayerControls.menuButton(languageIcon, languageLabel, onLanguage, composer, 384);
      composer.W(228443416);
      // Shown only when episodeList is non-null and its next() returns non-null. The IndexedAction
      // with index 5 is created fresh each time and captures episodeList itself.
      if ((episodeList != null ? episodeList.next() : null) != null) {
         PlayerControls.menuButton(
            android.support.v4.media.session.b_2.a0(), StringResources.get("Pr\u00f3x. ep."), new IndexedAction(5, episodeList), composer, 0
         );
      }

      // This closing run ends the button row, the bottom column and the root box in the order they
      // were opened; adding or removing a node above means changing these calls to match.
      composer.u();
      composer.u();
      composer.t();
      composer.u();
      composer.u();
      composer.u();
      composer.t();
      composer.u();
      composer.u();
      composer.u();
      composer.t();
      composer.u();
      composer.u();
      // Unit.a is the only result; the overlay is produced through the composer, not through the
      // return value.
      return Unit.a;
   }
}
