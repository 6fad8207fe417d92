/*
 * Shows a centered card while the account's content loads: a greeting with the user's first name,
 * an optional overall account status row, and one status row per section. LoadingScreen reads its
 * values from AppViewModel and turns each status string into done, failed and pending flags.
 * StatusLine then picks the row's indicator from those flags.
 */
package com.calbenor.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.Section

@Composable
fun LoadingScreen(vm: AppViewModel) {
    val glassShape = RoundedCornerShape(10.dp)

    Box(Modifier.fillMaxSize().background(Astro.metalBg), contentAlignment = Alignment.Center) {
        // The card takes 88% of the width, capped at 440dp. On a 400dp screen that is 352dp, and
        // on a 600dp screen the cap gives 440dp.
        Column(
            Modifier
                .widthIn(max = 440.dp)
                .fillMaxWidth(0.88f)
                .clip(glassShape)
                .background(Astro.steel)
                .border(1.dp, Astro.steelEdge, glassShape)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AstroLogo(36.dp, 21.sp)
            Spacer(Modifier.height(18.dp))
            // Takes the first space-separated word of the trimmed name, so " Ana Maria" gives
            // "Ana". A missing or blank name gives null, and the greeting falls back to "Olá!".
            val name = vm.account?.name?.trim()?.split(" ")?.firstOrNull()?.takeIf { it.isNotBlank() }
            Text("Olá${name?.let { ", $it" } ?: ""}!", color = Color.White, fontSize = 20.sp,
                fontWeight = FontWeight.Bold, fontFamily = Astro.display)
            Spacer(Modifier.height(2.dp))
            Text("Preparando suas listas…", color = Astro.textMuted, fontSize = 14.sp)
            // The account row appears only when loadAccountStatus is non-null. Its text counts as
            // done unless it ends in "…", and as failed if it contains "vencid" or "sem resposta".
            Spacer(Modifier.height(14.dp))

            // Status geral da conta enquanto carrega.
            vm.loadAccountStatus?.let { StatusLine(it, done = !it.endsWith("…"),
                failed = it.contains("vencid") || it.contains("sem resposta")) }

            // Conteúdo: só canais no M3U, todas as seções nos demais, mesmo layout de status.
            val lines = if (vm.isM3u) listOf(Section.CANAIS) else Section.entries
            // A section with no entry in loadStatus is pending and shows a generated label. Text
            // ending in "…" is still running and shows a spinner, and "falha" marks it failed.
            lines.forEach { sec ->
                val st = vm.loadStatus[sec]
                StatusLine(
                    text = st ?: "Carregando ${sec.label.lowercase()}…",
                    done = st != null && !st.endsWith("…"),
                    failed = st?.contains("falha") == true,
                    pending = st == null,
                )
            }
        }
    }
}

@Composable
private fun StatusLine(text: String, done: Boolean, failed: Boolean = false, pending: Boolean = false) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 20dp slot keeps the row text aligned whichever indicator is drawn.
        Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            // The flags are checked in order, so failed overrides done. When no flag is set, the
            // row falls through to the spinner.
            when {
                failed -> Icon(
                    Icons.Default.Close, null, tint = Astro.red, modifier = Modifier.size(18.dp),
                )
                done -> Icon(
                    Icons.Default.Check, null, tint = Astro.accentHi, modifier = Modifier.size(18.dp),
                )
                // A 6dp square with 3dp corners clips to a circle, giving a muted dot.
                pending -> Box(Modifier.size(6.dp).clip(RoundedCornerShape(3.dp)).background(Astro.textMuted))
                else -> CircularProgressIndicator(
                    Modifier.size(16.dp), color = Astro.accentHi, strokeWidth = 2.dp,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        // Pending rows dim their text to match the dot.
        Text(
            text,
            color = if (pending) Astro.textMuted else Astro.textSoft,
            fontSize = 14.sp,
        )
    }
}
