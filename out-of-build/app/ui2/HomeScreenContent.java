/*
 * Lays out the home screen inside a box-with-constraints scope: a logo, an account status line, an
 * optional renewal warning, a two-row grid of six menu tiles, an info panel and, when the
 * continue-watching list is not empty, a horizontal list of those items. The Compose runtime calls
 * invoke with the scope, the composer and change bits. On each run, invoke reads the trial text,
 * account, expiry flags, renewal message and continue-watching list from the AppViewModel and
 * emits nested column and row nodes through the composer directly. Each node follows the same
 * sequence: start groups, create or reuse the node, set the measure policy and locals, apply the
 * modifier, emit children, end. Starts and ends must therefore stay balanced. The six tile icons
 * are built on first use into static fields on other classes and reused after that.
 */
package app.ui2;

import com.calbenor.mobile.AppViewModel;

import app.viewmodel.jobs.ScreenComponents;
import app.viewmodel.jobs.ScreenUtils;
import app.viewmodel.jobs.StringResources;
import app.viewmodel.jobs.ViewModelActions;
import app.ui.compose.UiHelpers;
import iptv.UserInfo;

import java.util.List;

/**
 * A three-argument function object, so the runtime can invoke it as content with the box scope,
 * composer and change bits.
 */
public final class HomeScreenContent extends kotlinsupport.Lambda implements functions.Function3 {

    /**
     * Source of every piece of text, flag and list shown on this screen, and the target bound into
     * each tile's click action and the continue-watching items.
     */
    public final AppViewModel viewModel;
    /**
     * Supplied by the caller instead of read from the box scope. Only the menu-size calculation
     * uses it, while the height side of that calculation uses the scope's own max height.
     */
    public final float maxWidth;

    public HomeScreenContent(AppViewModel model, float maxWidth) {
        // The value 3 is the arity passed to the lambda base, matching the three invoke
        // parameters.
        super(3);
        this.viewModel = model;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // The runtime passes untyped arguments, so each one is cast here. A wrong type fails with
        // ClassCastException before anything is emitted.
        foundation.BoxWithConstraintsScope boxScope = (foundation.BoxWithConstraintsScope) scopeObj;
        runtime.Composer composer = (runtime.Composer) composerObj;
        int changedBits = ((Number) changedObj).intValue();
        // Throws if the scope is null, so later scope reads such as getMaxHeight can assume a
        // value.
        kotlinsupport.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // composer.changed(boxScope) is consulted only when the low bits of changedBits are zero.
        // If the masked result matches the expected pattern and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((((changedBits & 0xe) == 0 ? changedBits | (composer.changed(boxScope) ? 4 : 2) : changedBits) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read once and used later for the height-based menu size, so the menu resizes with
            // the available height of the box.
            float maxHeight = boxScope.getMaxHeight();
            ui.ModifierDefaults modifierDefaults = ui.ModifierDefaults.INSTANCE;
            // The outer column fills the full width and is centred inside the column scope.
            ui.Modifier fullWidth = androidx.compose.foundation.layout.PaddingModifiers.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(modifierDefaults, ui.AlignmentCompanion.center), 1.0F);
            float logoSize = 36;
            // The same 36 that sets the logo size is passed here as padding, so changing logoSize
            // also changes this padding.
            ui.Modifier paddedBox = androidx.compose.foundation.layout.PaddingModifiers.padding(fullWidth, logoSize, 0.0F, 2);
            ui.AlignmentHorizontal contentAlignment = ui.AlignmentCompanion.centerHorizontally;
            // Opens the outer column. Its matching close is the endNodes call near the end of
            // invoke, after the continue-watching section.
            composer.startReplaceableGroup(-483455358);
            foundation.ArrangementVertical verticalArrangement = foundation.Arrangement.top;
            // Children of the outer column are stacked from the top and centred horizontally.
            uilayout.ComposeLayoutState measurePolicy = foundation.ColumnPolicy.columnMeasurePolicy(verticalArrangement, contentAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are captured before the node starts, so the
            // values stored into it describe this position in the tree.
            int compositeKeyHash = composer.compoundKeyHash;
            runtime.ComposerSlotHolder slotHolder = composer.currentCompositionLocalMap();

            uinode.ComposeNodeInternals.Companion.getClass();
            // This constructor key is reused for every layout node created below, including the
            // menu column, both rows and the continue-watching column.
            uinode.ComposeNodeKey nodeKey = uinode.ComposeNodeFactory.constructor;
            composition.ComposableLambda layoutNode = uilayout.LayoutNodeFactory.materializerOf(paddedBox);
            composer.startReusableNode();

            // On first composition a fresh node is created. On recomposition the existing node at
            // this slot is reused, which is why the setters below must run on both paths.
            if (composer.inserting) {
                composer.createNode(nodeKey);
            } else {
                composer.useNode();
            }
            uinode.ComposeSetter setMeasurePolicy = uinode.ComposeNodeFactory.setMeasurePolicy;
            runtime.ComposerUtils.set(composer, measurePolicy, setMeasurePolicy);
            uinode.ComposeSetter setSlotHolder = uinode.ComposeNodeFactory.setCompositionLocals;
            runtime.ComposerUtils.set(composer, slotHolder, setSlotHolder);
            uinode.ComposeSetter setCompositeKey = uinode.ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids needless node updates on recomposition.
            if (composer.inserting || !kotlinsupport.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composehelpers.ComposeUiHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            // Applies the padded modifier to the node and opens its content, so everything emitted
            // from here until the matching endNodes becomes a child of the outer column.
            composehelpers.ComposeUiHelper.invokeMaterializer(0, layoutNode, new runtime.ComposeContentWrapper(composer), composer, 2058660585);

            // Logo at size 36 with 21 sp text, followed by a 10-unit vertical spacer.
            ComposeComponents.Logo(logoSize, android.support.v4.media.session.SessionHelpers.sp(21), composer, 54);
            UiHelpers.Column(composer, androidx.compose.foundation.layout.PaddingModifiers.height(modifierDefaults, 10));

            String remainingTrial = viewModel.getRemainingTrialText();
            UserInfo userInfo = viewModel.getAccount();
            // Yields null when there is no account, and in that case formatDate receives null.
            String formattedExp = ScreenComponents.formatDate(userInfo != null ? userInfo.expDate : null);

            // Three exclusive cases. Trial text wins. Otherwise an expiry line is shown if a date
            // exists. Otherwise nothing is shown. Each case runs in its own replaceable group so
            // the composer can swap one case for another between recompositions.
            if (remainingTrial != null) {
                composer.startReplaceableGroup(-1782433680);
                // The expiry date is appended only while the account is not expired
                String text = (viewModel.isExpired() || formattedExp == null)
                        ? remainingTrial
                        : StringResources.format("%s \u00b7 vence %s", remainingTrial, formattedExp);
                // Trial text is always drawn in the accent colour and bold at 14 sp.
                long accent = AppColors.colorAccent;
                long textSize = android.support.v4.media.session.SessionHelpers.sp(14);
                material.TextButton.Text(text, null, accent, textSize, fonts.FontStyleType.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.end(false);
            } else if (formattedExp != null) {
                composer.startReplaceableGroup(-1782425338);
                String text = StringResources.format("Vencimento: %s", formattedExp);
                long background = AppColors.colorBackground;
                // When renewal should be shown, the line uses the accent colour and bold weight.
                // Otherwise it uses the background colour and normal weight. shouldShowRenewal is
                // called twice, once for colour and once for weight.
                long accentColor = viewModel.shouldShowRenewal() ? AppColors.colorAccent : background;
                long textSize = android.support.v4.media.session.SessionHelpers.sp(14);
                fonts.FontStyleType fontWeight = viewModel.shouldShowRenewal() ? fonts.FontStyleType.bold : fonts.FontStyleType.normal;
                material.TextButton.Text(text, null, accentColor, textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                composer.end(false);
            } else {
                // The empty group keeps the group structure present even when no status line is
                // drawn.
                composer.startReplaceableGroup(579607953);
                composer.end(false);
            }

            String renewalText = viewModel.renewalMessage();
            // This group always opens and closes. Only its content, a 4-unit spacer plus the
            // warning text, depends on whether renewalMessage returned non-null.
            composer.startReplaceableGroup(-1782416309);
            if (renewalText != null) {
                UiHelpers.Column(composer, androidx.compose.foundation.layout.PaddingModifiers.height(modifierDefaults, 4));
                // The warning symbol and a space are prepended to the message, drawn in the accent
                // colour at 13 sp, semi-bold.
                material.TextButton.Text("\u26a0 ".concat(renewalText), null, AppColors.colorAccent, android.support.v4.media.session.SessionHelpers.sp(13), fonts.FontStyleType.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            }
            composer.end(false);

            UiHelpers.Column(composer, androidx.compose.foundation.layout.PaddingModifiers.height(modifierDefaults, 16));

            // The current value must be a non-null List, otherwise the cast or isEmpty throws. The
            // resulting flag drives both the menu size and whether the continue-watching section
            // appears.
            boolean continueEmpty = ((List) viewModel.continueWatching.getValue()).isEmpty();
            float sectionHeight = 620;
            // Caps the menu column's width at 620. The fillMaxWidth call on the next line then
            // asks for 80 percent of the available width within that cap.
            ui.Modifier zeroSizeModifier = androidx.compose.foundation.layout.PaddingModifiers.widthIn(modifierDefaults, 0.0F, sectionHeight, 1);
            ui.Modifier wrapMaxWidthModifier = androidx.compose.foundation.layout.PaddingModifiers.fillMaxWidth(zeroSizeModifier, 0.8F);

            // An empty continue-watching list gives the menu more room, with factors 0.52 and 0.6.
            // When there are items, 0.44 and 0.46 are used so the list below still fits.
            float widthFactor = continueEmpty ? 0.52F : 0.44F;
            float widthValue = maxWidth * widthFactor;
            units.Dp widthConstraint = new units.Dp(widthValue);
            float heightFactor = continueEmpty ? 0.6F : 0.46F;
            units.Dp heightConstraint = new units.Dp(maxHeight * heightFactor);

            // The menu takes the smaller of the width- and height-based sizes
            int compareVal = widthConstraint.compareTo(heightConstraint);
            // Example: maxWidth 1000 and maxHeight 600 with an empty list give width 520 and
            // height 360. Since 520 > 360, the height stays 360. With items, 440 and 276 give 276.
            if (compareVal <= 0) {
                heightConstraint = widthConstraint;
            }

            // The chosen value becomes the menu column's fixed height, and the two rows below
            // split it.
            ui.Modifier finalModifier = androidx.compose.foundation.layout.PaddingModifiers.height(wrapMaxWidthModifier, heightConstraint.value);

            // Vertical gap of 10 between the two tile rows. Children align to the start.
            foundation.SpacedArrangement spaceModifier = new foundation.SpacedArrangement(10);
            // Opens the menu column that holds both tile rows. The first of the two consecutive
            // endNodes calls after the second row closes the second row, and the other closes this
            // column.
            composer.startReplaceableGroup(-483455358);
            uilayout.ComposeLayoutState menuMeasurePolicy = foundation.ColumnPolicy.columnMeasurePolicy(spaceModifier, ui.AlignmentCompanion.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int menuCompositeKeyHash = composer.compoundKeyHash;
            runtime.ComposerSlotHolder menuSlotHolder = composer.currentCompositionLocalMap();

            composition.ComposableLambda menuLayoutNode = uilayout.LayoutNodeFactory.materializerOf(finalModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeKey);
            } else {
                composer.useNode();
            }
            runtime.ComposerUtils.set(composer, menuMeasurePolicy, setMeasurePolicy);
            runtime.ComposerUtils.set(composer, menuSlotHolder, setSlotHolder);
            if (composer.inserting || !kotlinsupport.Intrinsics.areEqual(composer.rememberedValue(), menuCompositeKeyHash)) {
                composehelpers.ComposeUiHelper.updateCompositeKeyHash(menuCompositeKeyHash, composer, menuCompositeKeyHash, setCompositeKey);
            }
            composehelpers.ComposeUiHelper.invokeMaterializer(0, menuLayoutNode, new runtime.ComposeContentWrapper(composer), composer, 2058660585);

            // Weight 1 in the column makes each row take an equal share of the menu height, while
            // still filling its full width.
            ui.Modifier fillHeightMod = androidx.compose.foundation.layout.PaddingModifiers.fillMaxWidth(composehelpers.ComposeUiHelper.columnWeight(modifierDefaults, 1.0F), 1.0F);
            foundation.SpacedArrangement spacingDp = new foundation.SpacedArrangement(10);
            composer.startReplaceableGroup(693286680);
            ui.AlignmentVertical topAlignment = ui.AlignmentCompanion.top;
            // Tiles in a row sit at the top, with 10 between them.
            uilayout.ComposeLayoutState flowMeasurePolicy = foundation.RowColumnLayout.rowMeasurePolicy(spacingDp, topAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int flowCompositeKeyHash = composer.compoundKeyHash;
            runtime.ComposerSlotHolder flowSlotHolder = composer.currentCompositionLocalMap();

            composition.ComposableLambda flowLayoutNode = uilayout.LayoutNodeFactory.materializerOf(fillHeightMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeKey);
            } else {
                composer.useNode();
            }
            runtime.ComposerUtils.set(composer, flowMeasurePolicy, setMeasurePolicy);
            runtime.ComposerUtils.set(composer, flowSlotHolder, setSlotHolder);
            if (composer.inserting || !kotlinsupport.Intrinsics.areEqual(composer.rememberedValue(), flowCompositeKeyHash)) {
                composehelpers.ComposeUiHelper.updateCompositeKeyHash(flowCompositeKeyHash, composer, flowCompositeKeyHash, setCompositeKey);
            }
            composehelpers.ComposeUiHelper.invokeMaterializer(0, flowLayoutNode, new runtime.ComposeContentWrapper(composer), composer, 2058660585);

            // Each tile follows the same pattern: a localized label, an icon read from a static
            // field, and the icon built and stored there only if the field is still null, so later
            // compositions reuse the cached vector.
            String tvLabel = StringResources.localize("TV ao Vivo");
            vector.ImageVector tvImage = android.support.v4.media.session.SessionHelpers.liveTvIcon;
            if (tvImage == null) {
                // The builder is 24 by 24 with a 24 by 24 viewport. The path below is filled with
                // solid black.
                vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.LiveTv", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tintFilter = vector.VectorDefaults.defaultFillType;
                graphics.SolidColor brush = new graphics.SolidColor(graphics.ButtonColors.black);
                paths.PathBuilder path = new paths.PathBuilder(4);

                path.moveTo(21.0F, 6.0F);
                path.horizontalLineToRelative(-7.59F);
                path.lineToRelative(3.29F, -3.29F);
                path.lineTo(16.0F, 2.0F);
                path.lineToRelative(-4.0F, 4.0F);
                path.lineToRelative(-4.0F, -4.0F);
                path.lineToRelative(-0.71F, 0.71F);
                path.lineTo(10.59F, 6.0F);
                path.lineTo(3.0F, 6.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(18.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(23.0F, 8.0F);
                path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();

                path.moveTo(21.0F, 20.0F);
                path.lineTo(3.0F, 20.0F);
                path.lineTo(3.0F, 8.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(12.0F);
                path.close();

                path.moveTo(9.0F, 10.0F);
                path.verticalLineToRelative(8.0F);
                path.lineToRelative(7.0F, -4.0F);
                path.close();

                // The accumulated path nodes become the icon's single path. Storing the result in
                // the static field ends the lazy build.
                vector.ImageVectorBuilder.addPath(builder, path.nodes, brush);
                tvImage = builder.build();
                android.support.v4.media.session.SessionHelpers.liveTvIcon = tvImage;
            }

            // Each tile has row weight 1, so the three tiles in a row share its width equally.
            // Only this first tile's modifier is passed through firstTileModifier. Each tile gets
            // a ViewModelActions bound to the view model with a distinct integer, 24 to 29 across
            // the six tiles.
            ScreenComponents.MenuTile(tvLabel, tvImage, ComposeComponents.firstTileModifier(composehelpers.ComposeUiHelper.rowWeight(1.0F)), new ViewModelActions(viewModel, 24), composer, 0);

            String moviesLabel = StringResources.localize("Filmes");
            vector.ImageVector moviesImage = icons.Icons.videocam;
            if (moviesImage == null) {
                vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tintFilter = vector.VectorDefaults.defaultFillType;
                graphics.SolidColor brush = new graphics.SolidColor(graphics.ButtonColors.black);
                paths.PathBuilder path = new paths.PathBuilder(4);

                path.moveTo(17.0F, 10.5F);
                path.verticalLineTo(7.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-3.5F);
                path.lineToRelative(4.0F, 4.0F);
                path.verticalLineToRelative(-11.0F);
                path.lineToRelative(-4.0F, 4.0F);
                path.close();

                vector.ImageVectorBuilder.addPath(builder, path.nodes, brush);
                moviesImage = builder.build();
                icons.Icons.videocam = moviesImage;
            }

            ScreenComponents.MenuTile(moviesLabel, moviesImage, composehelpers.ComposeUiHelper.rowWeight(1.0F), new ViewModelActions(viewModel, 25), composer, 0);

            String seriesLabel = StringResources.localize("S\u00e9ries");
            vector.ImageVector seriesImage = materialicons.MaterialIcons.theaters;
            if (seriesImage == null) {
                vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Theaters", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tintFilter = vector.VectorDefaults.defaultFillType;
                graphics.SolidColor brush = new graphics.SolidColor(graphics.ButtonColors.black);
                paths.PathBuilder path = new paths.PathBuilder(4);

                path.moveTo(18.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(16.0F, 3.0F);
                path.lineTo(8.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 5.0F);
                path.lineTo(6.0F, 3.0F);
                path.lineTo(4.0F, 3.0F);
                path.verticalLineToRelative(18.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(20.0F, 3.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();

                path.moveTo(8.0F, 17.0F);
                path.lineTo(6.0F, 17.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();

                path.moveTo(8.0F, 13.0F);
                path.lineTo(6.0F, 13.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();

                path.moveTo(8.0F, 9.0F);
                path.lineTo(6.0F, 9.0F);
                path.lineTo(6.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();

                path.moveTo(18.0F, 17.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();

                path.moveTo(18.0F, 13.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();

                path.moveTo(18.0F, 9.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(16.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();

                vector.ImageVectorBuilder.addPath(builder, path.nodes, brush);
                seriesImage = builder.build();
                materialicons.MaterialIcons.theaters = seriesImage;
            }

            ScreenComponents.MenuTile(seriesLabel, seriesImage, composehelpers.ComposeUiHelper.rowWeight(1.0F), new ViewModelActions(viewModel, 26), composer, 0);

            // Closes the first row node and its groups, so the next row becomes a sibling inside
            // the menu column.
            composehelpers.ComposeUiHelper.endNodes(composer, false, true, false, false);

            // The second row is set up like the first: equal height share in the menu column, 10
            // spacing, top alignment.
            ui.Modifier fillHeightMod2 = androidx.compose.foundation.layout.PaddingModifiers.fillMaxWidth(composehelpers.ComposeUiHelper.columnWeight(modifierDefaults, 1.0F), 1.0F);
            foundation.SpacedArrangement spacingDp2 = new foundation.SpacedArrangement(10);
            composer.startReplaceableGroup(693286680);
            uilayout.ComposeLayoutState flowMeasurePolicy2 = foundation.RowColumnLayout.rowMeasurePolicy(spacingDp2, topAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int flowCompositeKeyHash2 = composer.compoundKeyHash;
            runtime.ComposerSlotHolder flowSlotHolder2 = composer.currentCompositionLocalMap();

            composition.ComposableLambda flowLayoutNode2 = uilayout.LayoutNodeFactory.materializerOf(fillHeightMod2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeKey);
            } else {
                composer.useNode();
            }
            runtime.ComposerUtils.set(composer, flowMeasurePolicy2, setMeasurePolicy);
            runtime.ComposerUtils.set(composer, flowSlotHolder2, setSlotHolder);
            if (composer.inserting || !kotlinsupport.Intrinsics.areEqual(composer.rememberedValue(), flowCompositeKeyHash2)) {
                composehelpers.ComposeUiHelper.updateCompositeKeyHash(flowCompositeKeyHash2, composer, flowCompositeKeyHash2, setCompositeKey);
            }
            composehelpers.ComposeUiHelper.invokeMaterializer(0, flowLayoutNode2, new runtime.ComposeContentWrapper(composer), composer, 2058660585);

            String premiumLabel = StringResources.localize("Assinatura");
            vector.ImageVector premiumImage = premiumicons.PremiumIcons.workspacePremium;
            if (premiumImage == null) {
                vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tintFilter = vector.VectorDefaults.defaultFillType;
                graphics.SolidColor brush = new graphics.SolidColor(graphics.ButtonColors.black);
                paths.PathBuilder path = new paths.PathBuilder(4);

                path.moveTo(9.68F, 13.69F);
                path.lineTo(12.0F, 11.93F);
                path.lineToRelative(2.31F, 1.76F);
                path.lineToRelative(-0.88F, -2.85F);
                path.lineTo(15.75F, 9.0F);
                path.horizontalLineToRelative(-2.84F);
                path.lineTo(12.0F, 6.19F);
                path.lineTo(11.09F, 9.0F);
                path.horizontalLineTo(8.25F);
                path.lineToRelative(2.31F, 1.84F);
                path.lineTo(9.68F, 13.69F);
                path.close();

                path.moveTo(20.0F, 10.0F);
                path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
                path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                path.verticalLineTo(23.0F);
                path.lineToRelative(6.0F, -2.0F);
                path.lineToRelative(6.0F, 2.0F);
                path.verticalLineToRelative(-7.72F);
                path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                path.close();

                path.moveTo(12.0F, 4.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
                path.close();

                vector.ImageVectorBuilder.addPath(builder, path.nodes, brush);
                premiumImage = builder.build();
                premiumicons.PremiumIcons.workspacePremium = premiumImage;
            }

            ScreenComponents.MenuTile(premiumLabel, premiumImage, composehelpers.ComposeUiHelper.rowWeight(1.0F), new ViewModelActions(viewModel, 27), composer, 0);

            String playlistLabel = StringResources.localize("Playlist");
            vector.ImageVector playlistImage = icons.ColorMath.playlistPlay;
            if (playlistImage == null) {
                vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.PlaylistPlay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tintFilter = vector.VectorDefaults.defaultFillType;
                graphics.SolidColor brush = new graphics.SolidColor(graphics.ButtonColors.black);
                // This icon is built from explicit node lists rather than a PathBuilder. Each of
                // its four shapes is added as a separate path with its own black brush, and all
                // four share the single close-node instance.
                java.util.ArrayList nodes = new java.util.ArrayList(32);

                nodes.add(new vector.MoveTo(3.0F, 10.0F));
                nodes.add(new vector.RelativeHorizontalTo(11.0F));
                nodes.add(new vector.RelativeVerticalTo(2.0F));
                nodes.add(new vector.RelativeHorizontalTo(-11.0F));
                vector.PathNodeClose closePath = vector.PathNodeClose.INSTANCE;
                nodes.add(closePath);

                vector.ImageVectorBuilder.addPath(builder, nodes, brush);

                graphics.SolidColor brush2 = new graphics.SolidColor(graphics.ButtonColors.black);
                java.util.ArrayList nodes2 = new java.util.ArrayList(32);
                nodes2.add(new vector.MoveTo(3.0F, 6.0F));
                nodes2.add(new vector.RelativeHorizontalTo(11.0F));
                nodes2.add(new vector.RelativeVerticalTo(2.0F));
                nodes2.add(new vector.RelativeHorizontalTo(-11.0F));
                nodes2.add(closePath);

                vector.ImageVectorBuilder.addPath(builder, nodes2, brush2);

                graphics.SolidColor brush3 = new graphics.SolidColor(graphics.ButtonColors.black);
                java.util.ArrayList nodes3 = new java.util.ArrayList(32);
                nodes3.add(new vector.MoveTo(3.0F, 14.0F));
                nodes3.add(new vector.RelativeHorizontalTo(7.0F));
                nodes3.add(new vector.RelativeVerticalTo(2.0F));
                nodes3.add(new vector.RelativeHorizontalTo(-7.0F));
                nodes3.add(closePath);

                vector.ImageVectorBuilder.addPath(builder, nodes3, brush3);

                graphics.SolidColor brush4 = new graphics.SolidColor(graphics.ButtonColors.black);
                java.util.ArrayList nodes4 = new java.util.ArrayList(32);
                nodes4.add(new vector.MoveTo(16.0F, 13.0F));
                nodes4.add(new vector.RelativeLineTo(0.0F, 8.0F));
                nodes4.add(new vector.RelativeLineTo(6.0F, -4.0F));
                nodes4.add(closePath);

                vector.ImageVectorBuilder.addPath(builder, nodes4, brush4);
                playlistImage = builder.build();
                icons.ColorMath.playlistPlay = playlistImage;
            }

            ScreenComponents.MenuTile(playlistLabel, playlistImage, composehelpers.ComposeUiHelper.rowWeight(1.0F), new ViewModelActions(viewModel, 28), composer, 0);

            String settingsLabel = StringResources.localize("Configura\u00e7\u00f5es");
            vector.ImageVector settingsImage = materialicons.MaterialIcons.settings;
            if (settingsImage == null) {
                vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tintFilter = vector.VectorDefaults.defaultFillType;
                graphics.SolidColor brush = new graphics.SolidColor(graphics.ButtonColors.black);
                paths.PathBuilder path = new paths.PathBuilder(4);

                path.moveTo(19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.lineToRelative(2.03F, 1.58F);
                path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.lineTo(19.14F, 12.94F);
                path.close();

                path.moveTo(12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                path.close();

                vector.ImageVectorBuilder.addPath(builder, path.nodes, brush);
                settingsImage = builder.build();
                materialicons.MaterialIcons.settings = settingsImage;
            }

            ScreenComponents.MenuTile(settingsLabel, settingsImage, composehelpers.ComposeUiHelper.rowWeight(1.0F), new ViewModelActions(viewModel, 29), composer, 0);

            composehelpers.ComposeUiHelper.endNodes(composer, false, true, false, false);
            // Two closes in a row: the first ends the second tile row and the second ends the menu
            // column. Removing either leaves later content nested inside the wrong parent.
            composehelpers.ComposeUiHelper.endNodes(composer, false, true, false, false);

            UiHelpers.Column(composer, androidx.compose.foundation.layout.PaddingModifiers.height(modifierDefaults, 12));

            // The info panel is drawn after a 12-unit gap, whether or not there are
            // continue-watching items.
            ScreenComponents.InfoPanel(viewModel, null, composer, 8);

            // The group is always opened and closed. Only its contents depend on the list flag
            // computed earlier.
            composer.startReplaceableGroup(-1782351024);
            if (!continueEmpty) {
                UiHelpers.Column(composer, androidx.compose.foundation.layout.PaddingModifiers.height(modifierDefaults, 12));

                // Same width cap and 80 percent fill as the menu, so the section lines up with the
                // tile grid above it.
                ui.Modifier fixedHeightModifier = androidx.compose.foundation.layout.PaddingModifiers.fillMaxWidth(androidx.compose.foundation.layout.PaddingModifiers.widthIn(modifierDefaults, 0.0F, sectionHeight, 1), 0.8F);
                composer.startReplaceableGroup(-483455358);
                // Reuses the outer column's top arrangement, but aligns children to the start
                // instead of the centre.
                uilayout.ComposeLayoutState columnPolicy2 = foundation.ColumnPolicy.columnMeasurePolicy(verticalArrangement, ui.AlignmentCompanion.start, composer);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = composer.compoundKeyHash;
                runtime.ComposerSlotHolder slotHolder2 = composer.currentCompositionLocalMap();

                composition.ComposableLambda layoutNode2 = uilayout.LayoutNodeFactory.materializerOf(fixedHeightModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeKey);
                } else {
                    composer.useNode();
                }
                runtime.ComposerUtils.set(composer, columnPolicy2, setMeasurePolicy);
                runtime.ComposerUtils.set(composer, slotHolder2, setSlotHolder);
                if (composer.inserting || !kotlinsupport.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                    composehelpers.ComposeUiHelper.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKey);
                }
                composehelpers.ComposeUiHelper.invokeMaterializer(0, layoutNode2, new runtime.ComposeContentWrapper(composer), composer, 2058660585);

                // Section title at 13 sp, medium weight. The trailing integers are packed flag
                // values passed through to the text call.
                material.TextButton.Text(
                        StringResources.localize("Continuar assistindo"),
                        null,
                        AppColors.colorBackground,
                        android.support.v4.media.session.SessionHelpers.sp(13),
                        fonts.FontStyleType.medium,
                        AppColors.iconSetAlt,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        130962);

                UiHelpers.Column(composer, androidx.compose.foundation.layout.PaddingModifiers.height(modifierDefaults, 6));

                // Item content for the row comes from a callback object bound to the view model.
                // The row spaces its items 8 apart.
                ViewModelCallbackLambda itemsContent = new ViewModelCallbackLambda(viewModel, 4);
                foundation.SpacedArrangement itemSpacing = new foundation.SpacedArrangement(8);

                ScreenUtils.LazyRow(null, null, null, itemSpacing, null, null, false, itemsContent, composer, 24576, 239);

                // Closes the continue-watching column before its enclosing replaceable group is
                // ended.
                composehelpers.ComposeUiHelper.endNodes(composer, false, true, false, false);
            }

            composer.end(false);

            // Closes the outer column opened at the start of the body. This call uses a different
            // flag set from the row and column closes above.
            composehelpers.ComposeUiHelper.endNodes(composer, false, false, true, false);
            // Ends the last group still open, so every start has a matching end before invoke
            // returns.
            composer.end(false);
        }
        return kotlinbase.Unit.INSTANCE;
    }
}
