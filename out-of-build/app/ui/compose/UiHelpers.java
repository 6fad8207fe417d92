/*
 * A grab bag of static helpers for a Compose-based Android UI, plus an abstract set of callbacks
 * that subclasses implement. The largest pieces are PreparingScreen and StatusMessage:
 * PreparingScreen builds a card showing the account greeting, the account status and one
 * StatusMessage row per data section. StatusMessage picks an icon from its flags and shows the
 * text beside it. Both drive the Composer directly, so each start group must be closed in the same
 * order before their restart scopes are captured. The other helpers cover semantics-node lookup,
 * lazy-list index gathering, edge effects by API level, text style defaulting, byte stream
 * adapters and close-with-suppressed handling.
 */
package app.ui.compose;

import shapes.Account;
import shapes.Subscription;

import app.checkout.FactoryLambda;
import app.checkout.RestartLambda;

import app.ui2.AppColors;
import app.ui2.ComposeComponents;
import app.ui2.PreparingScreenRestart;
import app.ui2.StatusMessageRestart;

import app.viewmodel.jobs.ScreenUtils;
import app.viewmodel.jobs.Section;
import app.viewmodel.jobs.StringResources;

import app.prefs.AppPrefs;

import fonts.FontFamilyKey;
import fonts.FontRequestParams;
import fonts.FontStyleType;
import fonts.TextStyleParams;

import strings.StringChecks;
import strings.StringTrims;

import material.IconButton;
import material.ProgressIndicator;
import material.TextButton;

import paths.PathNodes;

import runtime.ComposeContentWrapper;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerSlotHolder;
import runtime.ComposerUtils;
import runtime.RestartScope;

import containers.ObjectVector;

import ui.AlignmentCompanion;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierDefaults;
import ui.ModifierNode;
import ui.VerticalAlignment;

import lambdas.ComposableLambda;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.Q_2;

import graphics.ButtonColors;
import graphics.ResolvedResult;
import graphics.ShapeDefaults;
import graphics.SolidBrush;
import graphics.TextShadow;

import com.calbenor.mobile.AppViewModel;
import com.calbenor.mobile.MainActivity;

import vectorart.ImageVector;
import vectorart.VectorBuilder;
import vectorart.VectorDefaults;

import collections.CollectionUtils;
import collections.EmptyList;

import icons.IconDefaults;

import input.InputEvent;

import iptv.UserInfo;

import streams.DataSink;
import streams.DataSource;
import streams.IoLogging;
import streams.IoTimeout;
import streams.SinkAdapter;
import streams.SinkBuffer;
import streams.SocketTimeout;
import streams.SourceAdapter;
import streams.SourceBuffer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.logging.Logger;

import measure.ComposeLayoutState;
import measure.LayoutNodeFactory;
import measure.SubcomposeState;

import modifiers.ModifierMaterializer;

import helpers.ComposeUiHelper;

import nodes.ComposeNodeKey;
import nodes.DelegatingNode;
import nodes.NodeCompanionHolder;
import nodes.NodeOps;
import nodes.NodeSetter;
import nodes.NodeUtils;
import nodes.SemanticsNodeMarker;

import platform.CompositionLocals;

import compat.FormatDefaults;

import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.ColumnLayout;
import layouts.EmptyLayout;
import layouts.HorizontalArrangement;
import layouts.RowColumnLayout;

import checks.Intrinsics;

import drawing.DrawUtils;

import lazylist.IndexInterval;
import lazylist.ItemContentFactory;
import lazylist.ItemProvider;
import lazylist.PinnedItem;
import lazylist.PinnedItemList;
import lazylist.ViewPrefetcher;

import overscroll.EdgeEffectApi31;
import overscroll.GlowEdgeEffect;

import pinning.BeyondBoundsInfo;

import ranges.IntSpan;
import ranges.IntSpanRange;

import errors.UnmatchedBranchException;

import semantics.SemanticsConfig;
import semantics.SemanticsTreeNode;

import typography.ColorResolvers;
import typography.ParagraphDefaults;
import typography.ParagraphParams;
import typography.PlatformParagraphParams;
import typography.PlatformTextParams;
import typography.SpanDefaults;
import typography.SpanParams;
import typography.TextStyle;

import styles.BaselineShiftValue;
import styles.Decoration;
import styles.ForegroundStyle;
import styles.GeometricTransform;
import styles.Indent;
import styles.LineHeightStyleValue;
import styles.Motion;

import direction.LayoutDir;

import locales.LocaleProvider;
import locales.Locales;

import drawstyle.PaintStyle;
import drawstyle.PaintStyles;

/**
 * Besides the static helpers, subclasses must implement the abstract intent and result callbacks
 * declared at the bottom; resolveDestination is the one overridable method with a default.
 */
public abstract class UiHelpers {

	/**
	 * Formats a packed ARGB int as a CSS-style rgba string. For example, 0x80FF0000 gives alpha
	 * 128/255 and yields "rgba(255,0,0,0.502)". Locale.US keeps the decimal separator a dot
	 * whatever the device locale.
	 */
	public static String colorToRgba(final int color) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		double alpha = Color.alpha(color) / 255.0;
		int formatDefault = FormatDefaults.VALUE;

		return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha);
	}

	// Reads the bits as an unsigned 64-bit number.
	public static final double longToDouble(long value) {
		// The top 53 bits are shifted down so they fit a double exactly, then scaled back by 2048
		// before the low 11 bits are added. Long.MIN_VALUE gives 2^52 * 2048 + 0 =
		// 9.223372036854775808E18 rather than a negative number.
		return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
	}

	/**
	 * Keeps one ViewPrefetcher remembered in composition for the current View. It is rebuilt only
	 * when lifecycle, owner or the consumed view changes, or on first composition, when the slot
	 * is still EMPTY.
	 */
	public static final void registerViewObserver(final Q_2 owner, final ItemContentFactory observer, final SubcomposeState lifecycle, Composer composer, final int changed) {
		composer.startRestartGroup(1113453182);
		View view = (View) composer.consume(CompositionLocals.localView);
		composer.startReplaceableGroup(1618982084);
		boolean invalid = composer.changed(lifecycle) | composer.changed(owner) | composer.changed(view);
		Object remembered = composer.rememberedValue();
		// The three changed calls are combined with | rather than ||, so every one runs. Each call
		// advances the composer's change tracking, which must stay in step between compositions.
		if (invalid || remembered == ComposerCompanion.EMPTY) {
			composer.updateRememberedValue(new ViewPrefetcher(owner, lifecycle, observer, view));
		}
		composer.endGroup(false);
		// A null scope means nothing read here can trigger recomposition. Otherwise the
		// RestartLambda re-invokes this method with the same arguments when the scope is
		// invalidated.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RestartLambda(owner, observer, lifecycle, changed, 9);
		}
	}

	/**
	 * Renders the full-screen loading card. An outer box holds a bordered, clipped column with the
	 * logo, a greeting, a subtitle and one status row per state source, all read from
	 * appViewModel.
	 */
	public static final void PreparingScreen(final AppViewModel appViewModel, Composer composer, final int changed) {
		composer.startRestartGroup(814954080);
		Account cardShape = Subscription.of(10);
		ModifierDefaults companion = ModifierDefaults.INSTANCE;
		FillElement fillElement = androidx.compose.foundation.layout.a_2.c;
		BoxAlignment topStart = AlignmentCompanion.TOP_START;
		composer.startReplaceableGroup(733328855);
		// This start-group, node creation and setter sequence is how a layout node is emitted.
		// Each startReplaceableGroup here is closed later by the endGroups calls, so adding or
		// removing a child must keep that pairing intact.
		ComposeLayoutState boxPolicy = BoxLayout.boxPolicy(topStart, false, composer);
		composer.startReplaceableGroup(-1323940314);
		int boxKeyHash = composer.compoundKeyHash;
		ComposerSlotHolder boxLocals = composer.currentLocalMap();
		NodeCompanionHolder.INSTANCE.getClass();
		ComposeNodeKey composeNodeKey = NodeOps.factory;
		ComposableLambda boxContent = LayoutNodeFactory.materializerOf(fillElement);
		composer.startReusableNode();
		if (composer.inserting) {
			composer.createNode(composeNodeKey);
		} else {
			composer.useNode();
		}
		NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
		ComposerUtils.set(composer, boxPolicy, setMeasurePolicy);
		NodeSetter setLocals = NodeOps.setLocals;
		ComposerUtils.set(composer, boxLocals, setLocals);
		NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
		// The composite key hash is written only on insertion or when the remembered value
		// differs, which avoids redundant node updates on recomposition.
		if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
			ComposeUiHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
		}
		ComposeUiHelper.applyModifier(0, boxContent, new ComposeContentWrapper(composer), composer, 2058660585);
		Modifier cardBorder = ScreenUtils.border(androidx.compose.foundation.a_2.a(DrawUtils.clip(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.s(companion, 0.0f, 440, 1), 0.88f), cardShape), AppColors.gradientBrushAlt), 1, AppColors.gradientBrushSoft, cardShape);
		Modifier cardModifier = androidx.compose.foundation.layout.a_2.j(cardBorder, 24);
		HorizontalAlignment centerHorizontally = AlignmentCompanion.CENTER_HORIZONTALLY;
		composer.startReplaceableGroup(-483455358);
		ComposeLayoutState columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, centerHorizontally, composer);
		composer.startReplaceableGroup(-1323940314);
		int columnKeyHash = composer.compoundKeyHash;
		ComposerSlotHolder columnLocals = composer.currentLocalMap();
		ComposableLambda columnContent = LayoutNodeFactory.materializerOf(cardModifier);
		composer.startReusableNode();
		if (composer.inserting) {
			composer.createNode(composeNodeKey);
		} else {
			composer.useNode();
		}
		ComposerUtils.set(composer, columnPolicy, setMeasurePolicy);
		ComposerUtils.set(composer, columnLocals, setLocals);
		if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
			ComposeUiHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
		}
		ComposeUiHelper.applyModifier(0, columnContent, new ComposeContentWrapper(composer), composer, 2058660585);
		ComposeComponents.appLogo(36, android.support.v4.media.session.b_2.c0(21), composer, 54);
		// Column here emits an empty node carrying the given modifier. It separates the logo,
		// greeting and subtitle rather than holding children.
		Column(composer, androidx.compose.foundation.layout.a_2.f(companion, 18));
		UserInfo userInfo = appViewModel.getAccount();
		// First word of the account name, or null when there is no usable name
		String firstName = null;
		// Takes the first space-separated token of the trimmed account name. "  Ana Maria "
		// becomes "Ana", and the greeting becomes "Olá, Ana!". A missing account, a null name or a
		// blank name leaves firstName null and shows the plain greeting.
		if (userInfo != null) {
			String name = userInfo.name;
			if (name != null) {
				String trimmed = StringTrims.trim(name).toString();
				if (trimmed != null) {
					if (StringChecks.isBlank(trimmed)) {
						trimmed = null;
					}
					if (trimmed != null) {
						firstName = (String) CollectionUtils.firstOf(StringTrims.split(trimmed, new String[]{" "}, 6));
					}
				}
			}
		}
		TextButton.render(firstName != null ? StringResources.format("Olá, %s!", firstName) : StringResources.translate("Olá!"), null, ButtonColors.WHITE, android.support.v4.media.session.b_2.c0(20), FontStyleType.BOLD, AppColors.iconSetAlt, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
		Column(composer, androidx.compose.foundation.layout.a_2.f(companion, 2));
		TextButton.render(StringResources.translate("Preparando suas listas…"), null, AppColors.colorOutline, android.support.v4.media.session.b_2.c0(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
		Column(composer, androidx.compose.foundation.layout.a_2.f(companion, 14));
		// The account status row is drawn only while accountStatus holds a value. It counts as
		// done when the text does not end with an ellipsis, and as failed when it contains
		// "vencid" or the translated "sem resposta". It is never pending.
		String str = (String) appViewModel.accountStatus.getValue();
		// The conditional content is wrapped in its own replaceable group, so appearing or
		// disappearing does not shift the slots of the rows that follow.
		composer.startReplaceableGroup(1381945280);
		if (str != null) {
			StatusMessage(str, !StringChecks.endsWith(str, "…", false), StringTrims.contains(str, "vencid") || StringTrims.contains(str, StringResources.translate("sem resposta")), false, composer, 0, 8);
		}
		composer.endGroup(false);
		// Without an api, only the CANAIS section is shown; otherwise every section in Section.ALL
		// gets a row.
		Iterable sections = appViewModel.api == null ? StringResources.listOf(Section.CANAIS) : Section.ALL;
		composer.startReplaceableGroup(1381952219);
		for (Section section : (Iterable<Section>) sections) {
			// The load-state map is read again for each section. A section with no entry shows
			// "Carregando <label in lower case>…" as pending. Once a state string exists, it is
			// done when it does not end in an ellipsis and failed when it contains "falha".
			String state = (String) ((Map) appViewModel.loadStates.getValue()).get(section);
			String message;
			if (state == null) {
				String lowerCase = StringResources.translate(section.label).toLowerCase(Locale.ROOT);
				message = StringResources.format("Carregando %s…", lowerCase);
			} else {
				message = state;
			}
			StatusMessage(message, state != null && !StringChecks.endsWith(state, "…", false), state != null && StringTrims.contains(state, "falha"), state == null, composer, 0, 0);
		}
		// These two endGroups calls and the following endGroup close the section loop group, the
		// column and the outer box, in reverse order of opening.
		ComposeUiHelper.endGroups(composer, false, false, true, false);
		ComposeUiHelper.endGroups(composer, false, false, true, false);
		composer.endGroup(false);
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new PreparingScreenRestart(appViewModel, changed, 4);
		}
	}

	/**
	 * Builds a SemanticsTreeNode from the first modifier node in the layout node's chain that is a
	 * SemanticsNodeMarker. Delegates are searched too. If none exists, checkNotNull throws, so
	 * callers must only pass layout nodes known to carry one.
	 */
	public static final SemanticsTreeNode createNodeWrapper(androidx.compose.ui.node.a_2 layoutNode, boolean mergingEnabled) {
		ModifierNode node = layoutNode.I.e;
		int aggregate = node.aggregateChildKinds & 8;
		ModifierNode found = null;
		// aggregateChildKinds summarises the node and everything after it, so a zero bit 8 here
		// means the chain can be skipped without walking it.
		if (aggregate != 0) {
			// Walks the node chain, including delegates, for the first semantics node
			search:
			for (; node != null; node = node.child) {
				if ((node.kinds & 8) != 0) {
					ModifierNode current = node;
					ObjectVector stack = null;
					while (current != null) {
						if (current instanceof SemanticsNodeMarker) {
							found = current;
							break search;
						}
						// A delegating node is expanded into its delegates that carry bit 8. With
						// exactly one match, the walk moves straight to it without allocating a
						// stack. With two or more, the current node and each match are pushed, and
						// the pop below resumes from them.
						if ((current.kinds & 8) != 0 && current instanceof DelegatingNode) {
							ModifierNode delegate = ((DelegatingNode) current).delegate;
							int count = 0;
							for (; delegate != null; delegate = delegate.child) {
								if ((delegate.kinds & 8) != 0) {
									if (++count == 1) {
										current = delegate;
									} else {
										if (stack == null) {
											stack = new ObjectVector(new ModifierNode[16]);
										}
										if (current != null) {
											stack.add(current);
											current = null;
										}
										stack.add(delegate);
									}
								}
							}
							if (count == 1) {
								continue;
							}
						}
						// Pops the next pending delegate. Once the stack is null or empty, current
						// becomes null and the walk moves on to the next node in the chain.
						current = NodeUtils.pop(stack);
					}
				}
				// Stops as soon as no later node in the chain carries bit 8, since nothing further
				// can match.
				if ((node.aggregateChildKinds & 8) == 0) {
					break;
				}
			}
		}
		Intrinsics.checkNotNull(found);
		// The tree node is built from the marker's own node field rather than from the delegate
		// that matched. It also needs the layout node's semantics configuration, which must be
		// non-null.
		ModifierNode outerNode = ((ModifierNode) (SemanticsNodeMarker) found).node;
		SemanticsConfig config = layoutNode.n();
		Intrinsics.checkNotNull(config);
		return new SemanticsTreeNode(outerNode, mergingEnabled, layoutNode, config);
	}

	/**
	 * Emits a leaf layout node with EmptyLayout as its measure policy, so its size comes only from
	 * the modifier. Unlike the other emitters, the modifier is materialized and set directly on
	 * the node instead of through a content lambda.
	 */
	public static final void Column(Composer composer, Modifier modifier) {
		composer.startReplaceableGroup(-72882467);
		EmptyLayout emptyLayout = EmptyLayout.INSTANCE;
		composer.startReplaceableGroup(544976794);
		int keyHash = composer.compoundKeyHash;
		Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
		ComposerSlotHolder locals = composer.currentLocalMap();
		NodeCompanionHolder.INSTANCE.getClass();
		ComposeNodeKey composeNodeKey = NodeOps.factory;
		composer.startReplaceableGroup(1405779621);
		composer.startReusableNode();
		if (composer.inserting) {
			// On insertion, the node factory is wrapped in a FactoryLambda instead of being passed
			// directly as in the other emitters.
			composer.createNode(new FactoryLambda(composeNodeKey, 5));
		} else {
			composer.useNode();
		}
		ComposerUtils.set(composer, emptyLayout, NodeOps.setMeasurePolicy);
		ComposerUtils.set(composer, locals, NodeOps.setLocals);
		ComposerUtils.set(composer, materialized, NodeOps.setModifier);
		NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
		if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
			ComposeUiHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
		}
		// Closes the three groups opened above together with the reusable node.
		ComposeUiHelper.endGroups(composer, true, false, false, false);
	}

	/**
	 * Draws one status row: a 20-size icon box followed by the text. The icon is chosen in
	 * priority order, so failed beats done, done beats pending, and anything else shows a progress
	 * indicator.
	 */
	public static final void StatusMessage(String text, final boolean done, final boolean failed, boolean pending, Composer composer, final int changed, final int defaults) {
		composer.startRestartGroup(1918091704);
		// Each parameter gets its own bit pair in dirty. text uses 4 for changed and 2 for
		// unchanged, done uses 32 and 16, failed uses 256 and 128, and pending uses 2048 and 1024.
		int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedFlag(done) ? 32 : 16) | (composer.changedFlag(failed) ? 256 : 128);
		// bit 3 of defaults: "pending" was not passed
		int pendingDefault = defaults & 8;
		int flags;
		if (pendingDefault != 0) {
			// When pending was omitted, 0xc00 sets both of its bits, so the 1024 bit inside the
			// skip mask is on regardless of the argument passed.
			flags = dirty | 0xc00;
		} else {
			flags = dirty | (composer.changedFlag(pending) ? 2048 : 1024);
		}
		// 1170 is 2+16+128+1024, the unchanged bit of each of the four parameters. The body is
		// skipped only when every parameter is unchanged and the composer reports it may skip.
		if ((flags & 0x16db) == 1170 && composer.skipping()) {
			composer.skipToGroupEnd();
		} else {
			if (pendingDefault != 0) {
				// An omitted pending is forced to false, whatever placeholder the caller passed.
				pending = false;
			}
			ModifierDefaults companion = ModifierDefaults.INSTANCE;
			Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.d(companion, 1.0f), 0.0f, 5, 1);
			VerticalAlignment vertical = AlignmentCompanion.CENTER_VERTICALLY;
			HorizontalArrangement arrangement = Arrangements.START;
			composer.startReplaceableGroup(693286680);
			ComposeLayoutState rowPolicy = RowColumnLayout.rowPolicy(arrangement, vertical, composer);
			composer.startReplaceableGroup(-1323940314);
			int rowKeyHash = composer.compoundKeyHash;
			ComposerSlotHolder rowLocals = composer.currentLocalMap();
			NodeCompanionHolder.INSTANCE.getClass();
			ComposeNodeKey composeNodeKey = NodeOps.factory;
			ComposableLambda rowContent = LayoutNodeFactory.materializerOf(rowModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(composeNodeKey);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
			ComposerUtils.set(composer, rowPolicy, setMeasurePolicy);
			NodeSetter setLocals = NodeOps.setLocals;
			ComposerUtils.set(composer, rowLocals, setLocals);
			NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
				ComposeUiHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
			}
			ComposeUiHelper.applyModifier(0, rowContent, new ComposeContentWrapper(composer), composer, 2058660585);
			final Modifier iconBoxModifier = androidx.compose.foundation.layout.a_2.p(companion, 20);
			BoxAlignment topStart = AlignmentCompanion.TOP_START;
			composer.startReplaceableGroup(733328855);
			ComposeLayoutState boxPolicy = BoxLayout.boxPolicy(topStart, false, composer);
			composer.startReplaceableGroup(-1323940314);
			int boxKeyHash = composer.compoundKeyHash;
			ComposerSlotHolder boxLocals = composer.currentLocalMap();
			ComposableLambda boxContent = LayoutNodeFactory.materializerOf(iconBoxModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(composeNodeKey);
			} else {
				composer.useNode();
			}
			ComposerUtils.set(composer, boxPolicy, setMeasurePolicy);
			ComposerUtils.set(composer, boxLocals, setLocals);
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
				ComposeUiHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}
			ComposeUiHelper.applyModifier(0, boxContent, new ComposeContentWrapper(composer), composer, 2058660585);
			if (failed) {
				composer.startReplaceableGroup(416808354);
				ImageVector imageVector = DrawUtils.closeIcon;
				// The close icon is built once from a 24x24 path and stored in the static
				// DrawUtils.closeIcon. Later failed rows reuse the cached vector instead of
				// rebuilding the path.
				if (imageVector == null) {
					// Builds the close icon once and caches it
					VectorBuilder vectorBuilder = new VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
					int defaultFill = VectorDefaults.DEFAULT;
					SolidBrush fill = new SolidBrush(ButtonColors.BLACK);
					PathNodes path = new PathNodes(4);
					path.moveTo(19.0f, 6.41f);
					path.lineTo(17.59f, 5.0f);
					path.lineTo(12.0f, 10.59f);
					path.lineTo(6.41f, 5.0f);
					path.lineTo(5.0f, 6.41f);
					path.lineTo(10.59f, 12.0f);
					path.lineTo(5.0f, 17.59f);
					path.lineTo(6.41f, 19.0f);
					path.lineTo(12.0f, 13.41f);
					path.lineTo(17.59f, 19.0f);
					path.lineTo(19.0f, 17.59f);
					path.lineTo(13.41f, 12.0f);
					path.close();
					VectorBuilder.addPath(vectorBuilder, path.nodes, fill);
					imageVector = vectorBuilder.build();
					DrawUtils.closeIcon = imageVector;
				}
				long accentColor = AppColors.colorAccent;
				IconButton.render(imageVector, null, androidx.compose.foundation.layout.a_2.p(companion, 18), accentColor, composer, 3504, 0);
				composer.endGroup(false);
			} else if (done) {
				composer.startReplaceableGroup(416913661);
				ImageVector checkIcon = IconDefaults.checkIcon();
				long iconColor = AppColors.colorOnPrimary;
				IconButton.render(checkIcon, null, androidx.compose.foundation.layout.a_2.p(companion, 18), iconColor, composer, 3504, 0);
				composer.endGroup(false);
			} else if (pending) {
				composer.startReplaceableGroup(1398925794);
				// The pending state shows a small filled box, clipped to a rounded shape, instead
				// of an icon.
				BoxLayout.box(androidx.compose.foundation.a_2.b(DrawUtils.clip(androidx.compose.foundation.layout.a_2.p(companion, 6), Subscription.of(3)), AppColors.colorOutline, ShapeDefaults.RECTANGLE), composer, 0);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(417134381);
				long progressColor = AppColors.colorOnPrimary;
				ProgressIndicator.render(androidx.compose.foundation.layout.a_2.p(companion, 16), progressColor, 2, 0L, 0, composer, 438, 24);
				composer.endGroup(false);
			}
			// Closes the icon box before the gap and the text are emitted as siblings inside the
			// row.
			ComposeUiHelper.endGroups(composer, false, true, false, false);
			Column(composer, androidx.compose.foundation.layout.a_2.r(companion, 12));
			// Pending rows use the outline colour and others use the background colour. Only
			// text's change bits, 0xe & flags, are forwarded as its changed state.
			TextButton.render(text, null, pending ? AppColors.colorOutline : AppColors.colorBackground, android.support.v4.media.session.b_2.c0(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0xe & flags | 0xc00, 0, 131058);
			ComposeUiHelper.endGroups(composer, false, true, false, false);
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart lambda captures pending after the default was applied, together with the
			// original changed and defaults values.
			scope.updateBlock = new StatusMessageRestart(text, done, failed, pending, changed, defaults);
		}
	}

	/**
	 * Wraps the source in a SourceBuffer; the buffer and the source have to be closed together.
	 */
	public static final SourceBuffer toBufferedSource(DataSource source) {
		return new SourceBuffer(source);
	}

	public static final SinkBuffer toBufferedSink(DataSink sink) {
		return new SinkBuffer(sink);
	}

	/**
	 * Collects the item indices a lazy list must keep composed. Pinned items that lie outside the
	 * range come first, followed by every index from the smallest interval start to the largest
	 * interval end, capped at itemCount - 1. Gaps between intervals are filled in as well. For
	 * example, intervals [3,5] and [8,10] with 9 items and one pinned item at index 1 give
	 * [1,3,4,5,6,7,8].
	 */
	public static final List visibleItemIndices(ItemProvider itemProvider, PinnedItemList pinnedItems, BeyondBoundsInfo beyondBoundsInfo) {
		// With no intervals and no pinned items, the shared EmptyList is returned and nothing is
		// allocated.
		if (!beyondBoundsInfo.intervals.isNotEmpty() && pinnedItems.items.isEmpty()) {
			return EmptyList.INSTANCE;
		}
		ArrayList arrayList = new ArrayList<>();
		ObjectVector intervals = beyondBoundsInfo.intervals;
		boolean hasIntervals = intervals.isNotEmpty();
		int index = 0;
		IntSpan range;
		if (hasIntervals) {
			Object emptyRange = IntSpanRange.EMPTY;
			if (intervals.isEmpty()) {
				throw new NoSuchElementException("MutableVector is empty.");
			}
			Object[] startContent = intervals.content;
			int minIndex = ((IndexInterval) startContent[0]).start;
			int startCount = intervals.size;
			if (startCount > 0) {
				int i = 0;
				do {
					int start = ((IndexInterval) startContent[i]).start;
					if (start < minIndex) {
						minIndex = start;
					}
				} while (++i < startCount);
			}
			if (minIndex < 0) {
				// Interval starts must not be negative; the range would otherwise begin before the
				// first item.
				throw new IllegalArgumentException("negative minIndex");
			}
			if (intervals.isEmpty()) {
				throw new NoSuchElementException("MutableVector is empty.");
			}
			Object[] endContent = intervals.content;
			int maxIndex = ((IndexInterval) endContent[0]).end;
			int endCount = intervals.size;
			if (endCount > 0) {
				int i = 0;
				do {
					int end = ((IndexInterval) endContent[i]).end;
					if (end > maxIndex) {
						maxIndex = end;
					}
				} while (++i < endCount);
			}
			// If the item count has shrunk below the intervals, lastIndex can fall below minIndex.
			// With 0 items it becomes -1, and the range then adds nothing.
			int lastIndex = Math.min(maxIndex, itemProvider.itemCount() - 1);
			range = new IntSpanRange(minIndex, lastIndex, 1);
		} else {
			range = IntSpanRange.EMPTY;
		}
		int size = pinnedItems.items.size();
		for (; index < size; index++) {
			PinnedItem pinnedItem = (PinnedItem) pinnedItems.get(index);
			Object key = pinnedItem.key;
			// Pinned items are looked up by key, starting from their last known index, so they
			// follow their item if it moved. A pinned item is added only if it lies outside the
			// range, which avoids duplicates, and only if it is a valid index; a negative or
			// out-of-bounds result is dropped.
			int itemIndex = ScreenUtils.findIndexByKey(pinnedItem.indexState.intValue(), key, itemProvider);
			int first = range.first;
			if ((itemIndex > range.last || first > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.itemCount()) {
				arrayList.add(Integer.valueOf(itemIndex));
			}
		}
		int current = range.first;
		int last = range.last;
		if (current <= last) {
			while (true) {
				arrayList.add(Integer.valueOf(current));
				if (current == last) {
					return arrayList;
				}
				current++;
			}
		}
		return arrayList;
	}

	/**
	 * Closes a resource at the end of a use block. With no pending cause, a close failure
	 * propagates. With a cause, the close failure is attached to it as suppressed and swallowed,
	 * so the original exception stays primary.
	 */
	public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
		try {
			if (closeable != null) {
				if (cause == null) {
					closeable.close();
					return;
				}
				try {
					closeable.close();
				} catch (Throwable closeError) {
					ScreenUtils.addSuppressed(cause, closeError);
				}
			}
		} catch (Throwable undeclared) {
			// Checked exceptions thrown by close are rethrown unchanged, without being declared or
			// wrapped.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * On API 31 and above, creation goes through EdgeEffectApi31; earlier versions get a
	 * GlowEdgeEffect.
	 */
	public static EdgeEffect createEdgeEffect(Context context) {
		if (Build.VERSION.SDK_INT >= 31) {
			return EdgeEffectApi31.INSTANCE.create(context, null);
		}
		return new GlowEdgeEffect(context);
	}

	/**
	 * Creates the model through its public no-argument constructor. A missing constructor, an
	 * abstract class or denied access is wrapped in a RuntimeException naming the class. Other
	 * failures, such as an exception thrown by the constructor itself, reach sneakyThrow and are
	 * rethrown as they are.
	 */
	public static androidx.lifecycle.N_2 createViewModel(Class modelClass) {
		try {
			try {
				Object instance = modelClass.getDeclaredConstructor().newInstance();
				return (androidx.lifecycle.N_2) instance;
			} catch (NoSuchMethodException e) {
				throw new RuntimeException("Cannot create an instance of " + modelClass, e);
			} catch (InstantiationException e) {
				throw new RuntimeException("Cannot create an instance of " + modelClass, e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException("Cannot create an instance of " + modelClass, e);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Before API 31 the distance cannot be queried, so 0 is returned.
	 */
	public static float getEdgeDistance(EdgeEffect edgeEffect) {
		if (Build.VERSION.SDK_INT >= 31) {
			return EdgeEffectApi31.INSTANCE.getDistance(edgeEffect);
		}
		return 0.0f;
	}

	/**
	 * Returns the first SemanticsNodeMarker in the layout node's chain that merges descendants, or
	 * null if there is none. A marker that does not merge is neither accepted nor expanded; the
	 * walk simply pops the next pending delegate.
	 */
	public static final SemanticsNodeMarker findFocusTarget(androidx.compose.ui.node.a_2 layoutNode) {
		ModifierNode node = layoutNode.I.e;
		int aggregate = node.aggregateChildKinds & 8;
		ModifierNode found = null;
		if (aggregate != 0) {
			// Same walk as createNodeWrapper, but only accepts nodes that merge descendants
			search:
			for (; node != null; node = node.child) {
				if ((node.kinds & 8) != 0) {
					ModifierNode current = node;
					ObjectVector stack = null;
					while (current != null) {
						if (current instanceof SemanticsNodeMarker) {
							if (((SemanticsNodeMarker) current).mergesDescendants()) {
								found = current;
								break search;
							}
						} else if ((current.kinds & 8) != 0 && current instanceof DelegatingNode) {
							ModifierNode delegate = ((DelegatingNode) current).delegate;
							int count = 0;
							for (; delegate != null; delegate = delegate.child) {
								if ((delegate.kinds & 8) != 0) {
									if (++count == 1) {
										current = delegate;
									} else {
										if (stack == null) {
											stack = new ObjectVector(new ModifierNode[16]);
										}
										if (current != null) {
											stack.add(current);
											current = null;
										}
										stack.add(delegate);
									}
								}
							}
							if (count == 1) {
								continue;
							}
						}
						current = NodeUtils.pop(stack);
					}
				}
				if ((node.aggregateChildKinds & 8) == 0) {
					break;
				}
			}
		}
		return (SemanticsNodeMarker) found;
	}

	/**
	 * True only when the error has a cause and its message contains "getsockname failed". An error
	 * without a cause is never matched, even if the message says so.
	 */
	public static final boolean isGetsocknameFailure(AssertionError assertionError) {
		Logger logger = IoLogging.logger;
		if (assertionError.getCause() != null) {
			String message = assertionError.getMessage();
			if (message != null ? StringTrims.contains(message, "getsockname failed") : false) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Both branches pass 0 as the second argument. On API 31 and above the pull goes through
	 * EdgeEffectApi31; below that, the legacy onPull is used.
	 */
	public static void onEdgePull(EdgeEffect edgeEffect, float deltaDistance) {
		if (Build.VERSION.SDK_INT >= 31) {
			EdgeEffectApi31.INSTANCE.onPullDistance(edgeEffect, deltaDistance, 0.0f);
		} else {
			edgeEffect.onPull(deltaDistance, 0.0f);
		}
	}

	/**
	 * Returns a copy of textStyle in which every unset span and paragraph field is replaced by its
	 * default. Text direction is also resolved against layoutDirection, so the result no longer
	 * depends on an inherited direction.
	 */
	public static final TextStyle mergeTextStyle(TextStyle textStyle, LayoutDir layoutDirection) {
		Object defaultStyle = TextStyle.DEFAULT;
		SpanParams span = textStyle.span;
		int spanFlags = SpanDefaults.FLAGS;
		ForegroundStyle foreground = span.foreground.takeOrElse(ColorResolvers.DEFAULT_COLOR);
		long fontSize = span.fontSize;
		// fontSize, and the letterSpacing and lineHeight below, fall back to their defaults when
		// b_2.g0 holds for the value.
		if (android.support.v4.media.session.b_2.g0(fontSize)) {
			fontSize = SpanDefaults.FONT_SIZE;
		}
		FontStyleType fontWeight = span.fontWeight;
		if (fontWeight == null) {
			fontWeight = FontStyleType.NORMAL;
		}
		FontRequestParams fontStyle = span.fontStyle;
		// A missing fontStyle becomes value 0, a missing fontSynthesis value 1 and a missing
		// baselineShift 0.0f. Each is wrapped in a new object even when it was present.
		FontRequestParams resolvedFontStyle = new FontRequestParams(fontStyle != null ? fontStyle.value : 0);
		TextStyleParams fontSynthesis = span.fontSynthesis;
		TextStyleParams resolvedSynthesis = new TextStyleParams(fontSynthesis != null ? fontSynthesis.value : 1);
		FontFamilyKey fontFamily = span.fontFamily;
		if (fontFamily == null) {
			fontFamily = FontFamilyKey.DEFAULT;
		}
		String fontFeatures = span.fontFeatures;
		String resolvedFeatures = fontFeatures == null ? "" : fontFeatures;
		long letterSpacing = span.letterSpacing;
		long resolvedLetterSpacing = android.support.v4.media.session.b_2.g0(letterSpacing) ? SpanDefaults.LETTER_SPACING : letterSpacing;
		BaselineShiftValue baselineShift = span.baselineShift;
		BaselineShiftValue resolvedShift = new BaselineShiftValue(baselineShift != null ? baselineShift.value : 0.0f);
		GeometricTransform transform = span.geometricTransform;
		if (transform == null) {
			transform = GeometricTransform.NONE;
		}
		Locales locales = span.locales;
		if (locales == null) {
			// Missing locales are filled from the current locale list at call time, so the result
			// can differ between calls if the device locale changes.
			locales = LocaleProvider.instance.current();
		}
		long unspecified = ButtonColors.UNSPECIFIED;
		long background = span.background;
		long resolvedBackground = background == unspecified ? SpanDefaults.BACKGROUND : background;
		Decoration decoration = span.decoration;
		if (decoration == null) {
			decoration = Decoration.NONE;
		}
		TextShadow shadow = span.shadow;
		if (shadow == null) {
			shadow = TextShadow.NONE;
		}
		PaintStyle drawStyle = span.drawStyle;
		SpanParams resolvedSpan = new SpanParams(foreground, fontSize, fontWeight, resolvedFontStyle, resolvedSynthesis, fontFamily, resolvedFeatures, resolvedLetterSpacing, resolvedShift, transform, locales, resolvedBackground, decoration, shadow, drawStyle == null ? PaintStyles.FILL : drawStyle);
		int paragraphFlags = ParagraphDefaults.FLAGS;
		ParagraphParams paragraph = textStyle.paragraph;
		int textAlign = paragraph.textAlign;
		int textDirection = 5;
		// An unset textAlign, stored as Integer.MIN_VALUE, becomes 5.
		if (textAlign == Integer.MIN_VALUE) {
			textAlign = 5;
		}
		int direction = paragraph.textDirection;
		// Direction 3 resolves to 4 when layoutDirection has ordinal 0 and stays 5 for ordinal 1.
		// An unset direction becomes 1 or 2 for the same two ordinals. Any other direction is
		// kept. For example, unset with ordinal 1 gives 2. Any further enum constant throws
		// UnmatchedBranchException.
		if (direction == 3) {
			int ordinal = layoutDirection.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					throw new UnmatchedBranchException();
				}
			} else {
				textDirection = 4;
			}
		} else if (direction == Integer.MIN_VALUE) {
			int ordinal = layoutDirection.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					throw new UnmatchedBranchException();
				}
				textDirection = 2;
			} else {
				textDirection = 1;
			}
		} else {
			textDirection = direction;
		}
		long lineHeight = paragraph.lineHeight;
		if (android.support.v4.media.session.b_2.g0(lineHeight)) {
			lineHeight = ParagraphDefaults.LINE_HEIGHT;
		}
		Indent indent = paragraph.indent;
		Indent resolvedIndent = indent == null ? Indent.NONE : indent;
		int lineBreak = paragraph.lineBreak;
		// A lineBreak of 0 takes IconDefaults.DEFAULT_LINE_BREAK, and an unset hyphens value
		// (Integer.MIN_VALUE) becomes 1. platformStyle, lineHeightStyle and platform are passed
		// through unchanged.
		int resolvedLineBreak = lineBreak == 0 ? IconDefaults.DEFAULT_LINE_BREAK : lineBreak;
		int hyphens = paragraph.hyphens;
		int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
		Motion motion = paragraph.motion;
		Motion resolvedMotion = motion == null ? Motion.STATIC : motion;
		PlatformParagraphParams platformStyle = paragraph.platformStyle;
		LineHeightStyleValue lineHeightStyle = paragraph.lineHeightStyle;
		ParagraphParams resolvedParagraph = new ParagraphParams(textAlign, textDirection, lineHeight, resolvedIndent, platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
		PlatformTextParams platform = textStyle.platform;
		return new TextStyle(resolvedSpan, resolvedParagraph, platform);
	}

	/**
	 * The socket's output stream is wrapped in a SinkAdapter tied to a SocketTimeout, and that
	 * adapter is wrapped again together with the same timeout object. Both layers therefore share
	 * one timeout per socket. getOutputStream can throw IOException, which propagates.
	 */
	public static final SinkAdapter openSocketSink(Socket socket) throws IOException {
		Logger logger = IoLogging.logger;
		SocketTimeout timeout = new SocketTimeout(socket);
		OutputStream outputStream = socket.getOutputStream();
		return new SinkAdapter(timeout, 0, new SinkAdapter(outputStream, 1, timeout));
	}

	/**
	 * A plain input stream gets a fresh IoTimeout, not a socket-bound one.
	 */
	public static final SourceAdapter openSource(InputStream inputStream) {
		Logger logger = IoLogging.logger;
		return new SourceAdapter(inputStream, new IoTimeout());
	}

	/**
	 * Mirrors openSocketSink for reading: both the inner and the outer SourceAdapter share one
	 * SocketTimeout per socket.
	 */
	public static final SourceAdapter openSocketSource(Socket socket) throws IOException {
		Logger logger = IoLogging.logger;
		SocketTimeout timeout = new SocketTimeout(socket);
		InputStream inputStream = socket.getInputStream();
		return new SourceAdapter(timeout, new SourceAdapter(inputStream, timeout));
	}

	/**
	 * Default for subclasses that do not resolve a destination: it always returns null.
	 */
	public ResolvedResult resolveDestination(MainActivity mainActivity, Object input) {
		return null;
	}

	public abstract boolean matches(InputEvent event);

	public abstract Intent createIntent(MainActivity mainActivity, Object input);

	public abstract Object getResult(InputEvent event);

	public abstract void onError(Throwable error);

	public abstract void onResult(AppPrefs appPrefs);

	public abstract Object parseResult(Intent intent, int resultCode);

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is rethrown without
		// wrapping. The RuntimeException return type lets callers write "throw sneakyThrow(e)", so
		// the compiler sees the branch end.
		throw (T) thrown;
	}
}
