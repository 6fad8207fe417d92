/*
 * Holds the app's shared colours, brushes and font families in one object, so screens name
 * Astro.accent and the like instead of literal values. The Color values serve text and solid
 * fills, and the Brush values are gradients for backgrounds and borders, as SettingsScreen uses
 * steel, steelEdge and accentBrush.
 */
package com.calbenor.mobile.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** Paleta do app: fundos roxos escuros, texto claro e destaque violeta. */
object Astro {
    val bg = Color(0xFF0D0620)
    val surface = Color(0xFF1E1240)
    val surfaceHi = Color(0xFF2A1A4E)
    val line = Color(0xFF3A2A60)
    val textHi = Color(0xFFF4F2FA)
    val textSoft = Color(0xFFE6DEFA)
    val textMuted = Color(0xFFB3A7CF)
    val accent = Color(0xFF5B21B6)
    val accentHi = Color(0xFFA78BFA)
    val accentBrush = Brush.horizontalGradient(listOf(Color(0xFF6D28D9), Color(0xFF3B1A8A)))
    val red = Color(0xFFFF0000)
    val metalBg = Brush.verticalGradient(listOf(Color(0xFF3B1A7A), Color(0xFF1E0E45), Color(0xFF0D0620)))
    val steel = Brush.verticalGradient(listOf(Color(0xFF2A1A4E), Color(0xFF1B0F38), Color(0xFF120A28)))
    /**
     * A vertical gradient runs from top to bottom, so this edge is stronger at the top and fainter
     * at the bottom.
     */
    val steelEdge = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.35f), Color.White.copy(alpha = 0.12f)))
    val outlineEdge = Color.White.copy(alpha = 0.3f)
    val outlineFill = Color(0xFF150B30).copy(alpha = 0.6f)
    /** Títulos e a logo; o corpo de texto. Famílias da plataforma. */
    val display = FontFamily.SansSerif
    val body = FontFamily.Default
}
