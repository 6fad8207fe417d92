/*
 * Shared Compose building blocks for a dark-themed UI: a color scheme, modal info cards, a logo
 * and a credentials line whose text shrinks until it fits, a back button, selectable labels and
 * small clip and tap modifiers. showConfirmDialog and showDismissableDialog pass a title, message
 * and buttons to InfoCard, which draws a dimming scrim that calls the dismiss callback when
 * tapped. ScaledContent wraps a tree and, on short screens, replaces LocalDensity and sets
 * LocalCompactScreen so everything inside lays out smaller. One-line texts keep a float scale in
 * state that onTextLayout lowers by ten percent per overflowing layout, which recomposes them with
 * a smaller font.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import localization.translate
import localization.translateFormat

// True while content is shown with reduced density on short screens
val LocalCompactScreen = staticCompositionLocalOf { false }

val backgroundColor = Color(0xFF231546)

/**
 * Dark Material 3 scheme used by ComponentPreview; onSurface reuses the onBackground color, so
 * text looks the same on surfaces and on the background.
 */
val colorScheme = darkColorScheme(
    primary = AppPrimary,
    onPrimary = Color.White,
    secondary = AppSecondary,
    background = AppBackground,
    onBackground = AppOnBackground,
    surface = AppSurface,
    onSurface = AppOnBackground,
    surfaceVariant = AppSurfaceVariant,
    onSurfaceVariant = AppOnSurfaceVariant,
    error = Color(0xFFFF6B6B),
    outline = AppOutline
)

/**
 * Single-button dialog: the scrim tap and the button both call onConfirm, so tapping outside the
 * card counts as confirming.
 */
@Composable
fun showConfirmDialog(
    title: String,
    text: String,
    confirmText: String = translate("Entendi"),
    onConfirm: () -> Unit
) {
    InfoCard(title, text, onConfirm) {
        TextButton(onClick = onConfirm) {
            Text(confirmText)
        }
    }
}

/**
 * Two-button dialog: the scrim tap and the cancel button both call onDismiss, and only the confirm
 * button calls onConfirm. The cancel label comes from the platform string resources, so it follows
 * the system language rather than translate.
 */
@Composable
fun showDismissableDialog(
    title: String,
    text: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    InfoCard(title, text, onDismiss) {
        TextButton(onClick = onDismiss) {
            Text(stringResource(android.R.string.cancel))
        }
        TextButton(onClick = onConfirm) {
            Text(confirmText)
        }
    }
}

/**
 * The card takes 74 percent of the available width, capped at 480 dp. Actions sit right-aligned in
 * a row at the bottom, in the order the caller emits them.
 */
@Composable
fun InfoCard(title: String, text: String, onDismiss: () -> Unit, actions: @Composable () -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    // Full-screen scrim; tapping outside the card dismisses it
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.65f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onDismiss() },
        contentAlignment = Alignment.Center
    ) {
        // The card itself swallows clicks so they do not reach the scrim
        Column(
            modifier = Modifier.widthIn(max = 480.dp).fillMaxWidth(0.74f).clip(shape)
                .background(DialogBackground)
                .border(1.dp, DialogBorder, shape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { }
                .padding(22.dp)
        ) {
            Text(
                title,
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = TitleFontFamily
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text,
                color = DialogMessageColor,
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                actions()
            }
        }
    }
}

/**
 * The scale state is keyed on fontSize, so a new font size starts again at full scale, while for
 * one font size it only ever decreases. For example, after two overflowing layouts the text is
 * drawn at 0.9 × 0.9 = 0.81 of fontSize.
 */
@Composable
fun drawLogo(size: Float, fontSize: TextUnit) {
    val textScale = remember(fontSize) { mutableFloatStateOf(1f) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        ResourceImage(size)
        Spacer(modifier = Modifier.width(10.dp))
        val logo = buildAnnotatedString {
            withStyle(SpanStyle(color = AppSecondary, fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp)) {
                append("NOVACAST")
            }
            withStyle(SpanStyle(color = AppOnBackground, fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp)) {
                append("MEDIA")
            }
        }
        Text(
            logo,
            fontSize = fontSize * textScale.floatValue,
            fontFamily = TitleFontFamily,
            softWrap = false,
            maxLines = 1,
            // Shrinks the text until it fits on one line
            onTextLayout = { result ->
                if (result.hasVisualOverflow) {
                    // Writing this state causes a recomposition, and the next layout runs the same
                    // check, so shrinking stops at the first layout that fits.
                    textScale.floatValue *= 0.9f
                }
            }
        )
    }
}

/**
 * Consumes tap gestures with an empty handler and shows no ripple or other feedback.
 */
fun Modifier.clickableNoRipple(): Modifier {
    return pointerInput(Unit) { detectTapGestures { } }
}

/**
 * size is taken as dp. The null content description marks the image as decorative for
 * accessibility services.
 */
@Composable
fun ResourceImage(size: Float, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_launcher_no_padding),
        contentDescription = null,
        modifier = modifier.size(size.dp)
    )
}

/**
 * Wrapping clip in composed builds the clip modifier at each use site during composition.
 */
fun Modifier.clipToShape(shape: Shape): Modifier {
    return composed { clip(shape) }
}

fun Modifier.clipRounded(): Modifier {
    return clipToShape(RoundedCornerShape(8.dp))
}

/**
 * Preview wrapper that applies the theme and shows an empty ScaledContent on a Surface.
 */
@Composable
fun ComponentPreview() {
    MaterialTheme(colorScheme = colorScheme) {
        Surface {
            ScaledContent { }
        }
    }
}

/**
 * Clips drawing to the layer's rectangular bounds rather than to a shape.
 */
fun Modifier.clipToBounds(): Modifier {
    return composed { graphicsLayer(clip = true) }
}

/**
 * The default label is translated when the function is called. Because clickable comes before
 * padding, the whole rounded row, padding included, responds to taps.
 */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier, label: String = translate("Voltar")) {
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = modifier.height(40.dp).clip(shape).background(backgroundColor)
            .border(
                width = 1.dp,
                color = OutlineBorder,
                shape = shape
            ).clipToShape(shape)
            .clickable { onClick() }
            .padding(start = 10.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            label,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LabelFontFamily
        )
    }
}

@Composable
fun ScaledContent(content: @Composable () -> Unit) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val density = LocalDensity.current

    // Screens 480 dp tall or more keep the ambient density and font scale unchanged.
    if (screenHeightDp >= 480) {
        content()
    } else {
        // Short screens get a smaller density and a capped font scale
        val scaledDensity = (screenHeightDp / 440f).coerceIn(0.75f, 1f) * density.density
        // For the density above, a 400 dp tall screen gives 400 / 440 ≈ 0.91, so a density of 2.0
        // becomes about 1.82, while at 300 dp the ratio of 0.68 is raised to the 0.75 floor. The
        // font scale is capped at 1.15, and smaller values pass through unchanged.
        val fontScale = density.fontScale.coerceAtMost(1.15f)
        // Between 440 and 480 dp the ratio clamps to 1, so the density stays the same but
        // LocalCompactScreen is still true.
        CompositionLocalProvider(
            LocalDensity provides Density(scaledDensity, fontScale),
            LocalCompactScreen provides true,
            content = content
        )
    }
}

/**
 * A caller can pass a shared textScale so that several texts shrink together; otherwise a private
 * remembered scale is used.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CopyableCredentials(
    mac: String,
    key: String,
    modifier: Modifier = Modifier,
    textScale: MutableFloatState? = null
) {
    // Hidden while the on-screen keyboard is open
    if (WindowInsets.isImeVisible) {
        // Returning before the remember calls drops this composable's state, so the copied flag
        // and the private scale start from their defaults once the keyboard closes.
        return
    }
    val clipboard = LocalClipboardManager.current
    var copied by remember { mutableStateOf(false) }
    // The effect restarts whenever copied changes. Setting it to true shows the confirmation for
    // 2000 ms and then sets it back to false, which relaunches the effect, and that run does
    // nothing.
    LaunchedEffect(copied) {
        if (copied) {
            delay(2000)
            copied = false
        }
    }
    val ownScale = remember { mutableFloatStateOf(1f) }
    val scale = textScale ?: ownScale
    val label = if (copied) {
        translate("MAC e chave copiados!")
    } else {
        // translateFormat fills the two placeholders with mac and then key.
        translateFormat("MAC: %s   \u00b7   Chave: %s", mac, key)
    }
    val textColor = if (copied) AppSecondary else Color.White
    Text(
        label,
        modifier = modifier.clip(RoundedCornerShape(6.dp)).clipToShape(RoundedCornerShape(6.dp))
            .clickable {
                // The clipboard receives the raw mac and key on separate lines, not the formatted
                // label shown on screen.
                clipboard.setText(AnnotatedString("$mac\n$key"))
                copied = true
            }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = textColor,
        fontSize = 12.sp * scale.floatValue,
        fontWeight = FontWeight.Medium,
        softWrap = false,
        maxLines = 1,
        // Shrinks the text until it fits on one line
        onTextLayout = { result ->
            if (result.hasVisualOverflow) {
                // When textScale is shared, this shrinks the text of every composable that reads
                // the same state.
                scale.floatValue *= 0.9f
            }
        }
    )
}

@Composable
fun SelectableLabel(text: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    // Only a selected label also clips to its layer bounds. Both states then clip to the rounded
    // shape.
    val clipped = (if (selected) Modifier.clipToBounds() else Modifier).clip(shape)
    // A selected label gets a filled background, and an unselected one gets a 1 dp outline in the
    // same shape.
    val decorated = if (selected) {
        clipped.background(SelectedLabelBackground)
    } else {
        clipped.border(1.dp, OutlineBorder, shape)
    }
    Box(
        modifier = decorated.clipToShape(shape)
            .clickable { onClick() }
            .padding(horizontal = 18.dp, vertical = 9.dp)
    ) {
        // A selected label is shown in bold and an unselected one in medium weight. The text stays
        // on one line with no shrinking, so a long label can overflow its box.
        Text(
            text = text,
            color = Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            softWrap = false,
            maxLines = 1
        )
    }
}
