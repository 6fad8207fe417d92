/*
 * Sets up the app's dark Material 3 colour scheme and default body font, and supplies shared UI
 * pieces: a focus-highlight modifier, modal confirm and alert dialogs, and the brand mark and
 * logo. AstrocineTheme wraps content in MaterialTheme with AstroColors and swaps the font family
 * of the inherited text style. AstroConfirm and AstroAlert both delegate to the private
 * AstroDialog and fill its button row with DialogButton. Each DialogButton uses focusRing so the
 * focused button is visibly marked.
 */
package com.calbenor.mobile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.R

// Astrocine — esquema de cores escuro.
private val AstroColors = darkColorScheme(
    primary = Astro.accent,
    onPrimary = Color.White,
    secondary = Astro.accentHi,
    background = Astro.bg,
    onBackground = Astro.textHi,
    surface = Astro.surface,
    onSurface = Astro.textHi,
    surfaceVariant = Astro.surfaceHi,
    onSurfaceVariant = Astro.textMuted,
    error = Color(0xFFFF6B6B),
    outline = Astro.line,
)

// Anel de foco: borda branca e fundo claro enquanto o elemento está focado.
fun Modifier.focusRing(shape: Shape = RoundedCornerShape(8.dp)): Modifier = composed {
    // composed gives each modified element its own state, and remember keeps the flag across
    // recompositions instead of resetting it to false.
    var focused by remember { mutableStateOf(false) }
    // Both branches below build on this chain, so focus is still tracked while the ring is hidden.
    val m = onFocusChanged { focused = it.isFocused }
    // Unfocused, the plain chain is returned, so no border or fill is drawn.
    if (focused) m.border(2.dp, Color.White, shape).background(Color.White.copy(alpha = 0.12f), shape) else m
}

// Bases de diálogos de confirmação/alerta
@Composable
private fun AstroDialog(
    title: String, text: String, onDismiss: () -> Unit, buttons: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)
    // Full-screen scrim at 65% black. Tapping it calls onDismiss, and indication = null shows no
    // ripple.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(0.65f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onDismiss() },
        contentAlignment = Alignment.Center,
    ) {
        // widthIn caps the incoming width at 480dp, and fillMaxWidth then takes 74% of that. A
        // 900dp screen gives 0.74 × 480 ≈ 355dp, and a 400dp screen gives 296dp. The empty
        // clickable eats taps on the card so they never reach the scrim and dismiss it.
        Column(
            Modifier.widthIn(max = 480.dp).fillMaxWidth(0.74f)
                .clip(shape).background(Astro.steel).border(1.dp, Astro.steelEdge, shape)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {})
                .padding(22.dp),
        ) {
            Text(title, color = Color.White, fontFamily = Astro.display, fontSize = 19.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Text(text, color = Astro.textSoft, fontSize = 14.sp)
            Spacer(Modifier.height(20.dp))
            // Buttons emitted by the slot line up right-aligned in this row.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                buttons()
            }
        }
    }
}

@Composable
private fun DialogButton(label: String, filled: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    val base = Modifier.clip(shape)
    // A filled button gets the gradient brush; an unfilled one gets only a 1dp outline.
    val styled = if (filled) base.background(Astro.accentBrush) else base.border(1.dp, Astro.outlineEdge, shape)
    // focusRing sits before clickable so its onFocusChanged sees the focus of the clickable node.
    // Padding comes last, so the ring and touch area cover the padded box.
    Box(styled.focusRing(shape).clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 9.dp)) {
        // With no wrapping and one line, a long label stays on one line instead of breaking.
        Text(
            label, color = Color.White, fontWeight = if (filled) FontWeight.Bold else FontWeight.Medium,
            softWrap = false, maxLines = 1,
        )
    }
}

// Diálogo de confirmação (Cancelar / ação).
@Composable
fun AstroConfirm(title: String, text: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The dialog keeps no visibility state, so the caller must stop showing it in onConfirm or
    // onDismiss. Cancel and a scrim tap both call onDismiss.
    AstroDialog(title, text, onDismiss) {
        DialogButton("Cancelar", filled = false, onDismiss)
        Spacer(Modifier.width(10.dp))
        DialogButton(confirmLabel, filled = true, onConfirm)
    }
}

@Composable
fun AstroAlert(title: String, text: String, label: String = "Entendi", onDismiss: () -> Unit) {
    // There is a single filled button, and it calls the same onDismiss as a scrim tap.
    AstroDialog(title, text, onDismiss) { DialogButton(label, filled = true, onDismiss) }
}

@Composable
fun AstrocineTheme(content: @Composable () -> Unit) {
    // merge keeps every other property of the style MaterialTheme provides and replaces only
    // fontFamily. Text reads LocalTextStyle as its default, so it uses Astro.body unless a call
    // passes its own font.
    MaterialTheme(colorScheme = AstroColors) {
        // Fonte padrão = Astro.body; a logo usa a fonte de exibição explicitamente.
        CompositionLocalProvider(
            LocalTextStyle provides LocalTextStyle.current.merge(TextStyle(fontFamily = Astro.body)),
        ) { content() }
    }
}

// Marca AstroPlay, quadrada no tamanho dado.
@Composable
fun AstroMark(size: Dp, modifier: Modifier = Modifier) {
    // A null contentDescription leaves the image unannounced by accessibility services. The
    // caller's modifier comes first, and size then applies after it.
    Image(
        painter = painterResource(R.drawable.astro_mark),
        contentDescription = null,
        modifier = modifier.size(size),
    )
}

// Logo combinada: marca + "ASTROPLAY" (ASTRO e PLAY em cores diferentes).
@Composable
fun AstroLogo(height: Dp = 36.dp, fontSize: TextUnit = 22.sp) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The mark takes the given height as its side, so it stays square at the logo's height.
        AstroMark(height)
        Spacer(Modifier.width(10.dp))
        Text(
            buildAnnotatedString {
                // Both spans share the same bold weight and 1sp spacing and differ only in colour.
                withStyle(SpanStyle(Astro.textHi, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)) { append("ASTRO") }
                withStyle(SpanStyle(Astro.accentHi, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)) { append("PLAY") }
            },
            fontSize = fontSize, fontFamily = Astro.display,
        )
    }
}
