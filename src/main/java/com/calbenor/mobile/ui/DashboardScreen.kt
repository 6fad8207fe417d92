/*
 * Builds the home screen from AppViewModel state: a status line derived from the trial time and
 * the account's expiry date, a two-by-three grid of tiles whose clicks call view model methods,
 * and a resume strip shown only when there are started items. Everything is read from the view
 * model on each recomposition, so the screen keeps no state of its own. Inside the root Box the
 * main column is drawn first, then the loading scrim, the account dialog, the update prompt and
 * the expired alert, so each later one is drawn over the earlier ones when several flags are set
 * together. fmtDateTime multiplies seconds by 1000 because Date takes milliseconds, so
 * 1_700_000_000 becomes 1_700_000_000_000 ms.
 */
package com.calbenor.mobile.ui

import android.app.Activity
import android.text.format.DateFormat
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlaylistPlay
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.Section
import java.util.Date

/** Formats an epoch in seconds as a local date and time, or null when absent. */
fun fmtDateTime(epoch: Long?): String? =
    epoch?.let { DateFormat.format("dd/MM/yyyy 'às' HH:mm", Date(it * 1000)).toString() }

/** Home: logo, subscription status, a tile grid of sections and a resume
 *  strip of started items. */
@Composable
fun DashboardScreen(vm: AppViewModel) {
    // The context is used only by the back handler; the safe cast means a context that is not an
    // Activity makes Back do nothing.
    val context = LocalContext.current
    // Kept as a Float so the grid height below can be a fractional share of the screen height in
    // dp.
    val screenH = LocalConfiguration.current.screenHeightDp.toFloat()
    // Back on Home sends the app to the background.
    BackHandler {
        (context as? Activity)?.moveTaskToBack(true)
    }
    Box(Modifier.fillMaxSize().background(Astro.metalBg), contentAlignment = Alignment.TopStart) {
        // Logo + tiles + the resume strip are one group, vertically centered
        // as a whole.
        Column(
            Modifier.align(Alignment.Center).fillMaxWidth().padding(horizontal = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AstroLogo(36.dp, 21.sp)
            Spacer(Modifier.height(10.dp))

            // Status: trial remaining time or the service's expiry date.
            val expiryLine = fmtDateTime(vm.account?.expDate)
            val trial = vm.trialRemaining
            // The trial line wins over the plain expiry line; with no trial and no expiry date
            // there is no else branch, so no status text is shown at all.
            when {
                // The expiry date is appended only while the account is not expired and a date
                // exists, e.g. "<trial> · vence 05/03/2025 às 14:30"; otherwise only the trial
                // text is shown.
                trial != null -> Text(
                    if (vm.isExpired || expiryLine == null) trial
                    else "$trial · vence $expiryLine",
                    color = Astro.red, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
                )
                expiryLine != null -> Text(
                    "Vencimento: $expiryLine",
                    color = if (vm.expiringSoon) Astro.red else Astro.textSoft,
                    fontSize = 14.sp,
                    fontWeight = if (vm.expiringSoon) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
            // The spacer sits inside let so no 4 dp gap is left when there is no warning.
            vm.expiryWarning?.let {
                Spacer(Modifier.height(4.dp))
                Text("⚠ $it", color = Astro.red, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
            Spacer(Modifier.height(16.dp))

            // The tile grid takes a share of the screen height, a smaller one
            // when the resume strip is shown below it.
            val hasContinue = vm.continueItems.isNotEmpty()
            // On an 800 dp tall screen the grid gets 352 dp with the resume strip and 416 dp
            // without it.
            val groupH = (screenH * if (hasContinue) 0.44f else 0.52f).dp
            Column(
                Modifier.widthIn(max = 620.dp).fillMaxWidth(0.8f).height(groupH),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Both rows carry weight 1, so they split the grid height after the 10 dp gap: 352
                // dp gives (352 − 10) / 2 = 171 dp per row.
                Row(
                    Modifier.weight(1f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each tile has weight 1, so the three tiles share the row width equally,
                    // minus the two 10 dp gaps.
                    Tile("TV ao Vivo", Icons.Filled.LiveTv, Modifier.weight(1f)) { vm.openContent(Section.CANAIS) }
                    Tile("Filmes", Icons.Filled.Movie, Modifier.weight(1f)) { vm.openContent(Section.FILMES) }
                    Tile("Séries", Icons.Filled.Tv, Modifier.weight(1f)) { vm.openContent(Section.SERIES) }
                }
                Row(
                    Modifier.weight(1f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Tile("Assinatura", Icons.Filled.Person, Modifier.weight(1f)) { vm.openAccount() }
                    Tile("Playlist", Icons.Filled.PlaylistPlay, Modifier.weight(1f)) { vm.openPlaylists() }
                    Tile("Configurações", Icons.Filled.Settings, Modifier.weight(1f)) { vm.openSettings() }
                }
            }

            // Resume strip.
            if (hasContinue) {
                Spacer(Modifier.height(12.dp))
                Column(
                    Modifier.widthIn(max = 620.dp).fillMaxWidth(0.8f),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text("Continuar assistindo", color = Astro.textSoft, fontSize = 13.sp,
                        fontWeight = FontWeight.Bold, fontFamily = Astro.display)
                    Spacer(Modifier.height(6.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Items are addressed by index into continueItems with no key, so LazyRow
                        // tracks them by position.
                        items(vm.continueItems.size) { i -> ContinueItem(vm, vm.continueItems[i]) }
                    }
                }
            }
        }

        // The translucent black box fills the whole root Box and, being drawn after the main
        // column, dims everything beneath it.
        if (vm.loading) {
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = Astro.accentHi)
                    Spacer(Modifier.height(10.dp))
                    Text("Carregando…", color = Astro.textSoft, fontSize = 14.sp)
                }
            }
        }

        // The remaining overlays depend only on view model flags; closing them is left to the
        // calls passed in or made inside them.
        if (vm.accountOpen) AccountDialog(vm)

        if (vm.updateAlert) {
            // The first lambda calls openUpdate and the second calls dismissUpdate.
            AstroConfirm(
                "Atualize o Astro Play",
                "Tem uma versão nova do aplicativo com melhorias. Atualize para continuar com tudo funcionando.",
                "Atualizar",
                { vm.openUpdate() },
                { vm.dismissUpdate() },
            )
        }

        // Drawn last, so this alert sits above the update prompt when both flags are true.
        if (vm.expiredAlert) {
            AstroAlert(vm.expiredTitle, vm.expiredMessage) { vm.dismissExpired() }
        }
    }
}

@Composable
private fun Tile(label: String, icon: ImageVector, modifier: Modifier, onClick: () -> Unit) {
    // Metal background with a top sheen line.
    val shape = RoundedCornerShape(6.dp)
    // clip comes before background so the steel fill takes the rounded corners, and the border is
    // given the same shape; fillMaxHeight makes the tile as tall as its weighted row.
    Box(modifier.fillMaxHeight().clip(shape)
        .background(Astro.steel)
        .border(1.dp, Astro.steelEdge, shape)
        .focusRing(shape)
        .clickable { onClick() },
        contentAlignment = Alignment.Center) {
        // Top highlight line.
        Box(Modifier.fillMaxWidth().height(2.dp).align(Alignment.TopCenter)
            .background(Color.White.copy(alpha = 0.35f)))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, null, Modifier.size(36.dp), tint = Color.White)
            Spacer(Modifier.height(8.dp))
            // maxLines = 1 keeps longer labels such as "Configurações" from wrapping onto a second
            // line in narrow tiles.
            Text(label, color = Color.White, fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold, fontFamily = Astro.display,
                maxLines = 1)
        }
    }
}
