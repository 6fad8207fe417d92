/*
 * Renders the movie and series detail pages on top of one shared layout. MovieInfoScreen and
 * SeriesInfoScreen read playback progress, favourite state and the last episode from AppViewModel.
 * They pass title, image, plot and progress to InfoLayout, together with a lambda that emits
 * ActionButtons, and InfoLayout places that lambda in its bottom row. Every click calls back into
 * the view model, and the screens keep no state of their own, so each recomposition reads these
 * values again.
 */
package com.calbenor.mobile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction
import com.calbenor.mobile.RowItem

/** Detail page shell: back link, poster with progress bar, title, scrollable plot and a row of buttons. */
@Composable
fun InfoLayout(
    vm: AppViewModel,
    title: String,
    image: String?,
    plot: String?,
    progress: Float,
    buttons: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(Astro.bg).padding(16.dp)) {
        // The clickable back row calls the same vm.back() that the screens' BackHandler calls, so
        // tapping "Voltar" and the system back gesture behave alike.
        Row(
            Modifier.clickable { vm.back() }.padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = Astro.textHi)
            Text("  Voltar", color = Astro.textMuted, fontSize = 14.sp)
        }
        Row(Modifier.fillMaxSize()) {
            // With a width of 200 dp and an aspect ratio of 0.68, the poster is about 294 dp tall
            // (200 / 0.68).
            Box(
                Modifier.width(200.dp).aspectRatio(0.68f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Astro.surface)
                    .border(1.dp, Astro.line, RoundedCornerShape(12.dp)),
            ) {
                // With no image URL, the box shows only the surface colour and the border.
                if (image != null) {
                    AsyncImage(
                        model = image,
                        contentDescription = title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The bar is drawn only for positive progress, and its width is that fraction of
                // the poster: for example, 0.25 fills 50 dp of the 200 dp.
                if (progress > 0f) {
                    Box(
                        Modifier.align(Alignment.BottomStart)
                            .fillMaxWidth(progress)
                            .height(4.dp)
                            .background(Astro.accentHi),
                    )
                }
            }
            Spacer(Modifier.width(20.dp))
            Column(Modifier.fillMaxSize()) {
                Text(title, color = Astro.textHi, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.display)
                Spacer(Modifier.height(10.dp))
                // A null, empty or blank plot falls back to the placeholder text. weight(1f) gives
                // the plot only the height that is left and makes it scroll, so the buttons below
                // stay on screen however long the plot is.
                Text(
                    plot?.ifBlank { null } ?: "Sem sinopse disponível.",
                    color = Astro.textMuted,
                    fontSize = 14.sp,
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                )
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The lambda has no RowScope receiver; whatever it emits is spaced 10 dp apart
                    // and vertically centred by this Row.
                    buttons()
                }
            }
        }
    }
}

/** Rounded icon-and-label button; filled uses the accent brush, otherwise an outlined style. */
@Composable
fun ActionButton(label: String, icon: ImageVector, filled: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    // The same shape drives the clip, the border and the focus ring, so the outline follows the
    // rounded corners.
    val shape = RoundedCornerShape(8.dp)
    // clip comes before background, so the fill is rounded. padding comes after clickable, so the
    // padded area also takes clicks.
    Row(
        Modifier.clip(shape)
            .then(if (filled) Modifier.background(Astro.accentBrush) else Modifier.background(Astro.outlineFill).border(1.dp, Astro.outlineEdge, shape))
            .focusRing(shape)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, modifier = Modifier.size(20.dp), tint = Color.White)
        Spacer(Modifier.width(8.dp))
        Text(label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}

@Composable
fun MovieInfoScreen(vm: AppViewModel, item: RowItem) {
    BackHandler { vm.back() }
    // Only PlayVod actions have a URL. Other action types get 0 progress, so they show "Assistir",
    // no bar and no percentage.
    val url = (item.action as? ItemAction.PlayVod)?.url
    val progress = if (url != null) vm.progress(url) else 0f
    val fav = vm.isFav(item)
    InfoLayout(vm, item.title, item.image, item.plot, progress) {
        ActionButton(if (progress > 0f) "Continuar" else "Assistir", Icons.Filled.PlayArrow, true) { vm.playVod(item) }
        ActionButton(
            if (fav) "Remover dos favoritos" else "Adicionar aos favoritos",
            if (fav) Icons.Filled.Star else Icons.Filled.StarBorder, false,
        ) { vm.toggleFav(item) }
        if (progress > 0f) {
            // The percentage is truncated, not rounded: 0.456 becomes 45.6, which shows as "45%
            // assistido".
            Text("${(progress * 100).toInt()}% assistido", color = Astro.textMuted, fontSize = 13.sp)
        }
    }
}

@Composable
fun SeriesInfoScreen(vm: AppViewModel, item: RowItem) {
    BackHandler { vm.back() }
    val fav = vm.isFav(item)
    // lastEpisode decides both the bar and which play buttons appear.
    val last = vm.lastEpisode
    // Progress is 0 when there is no last episode or when episodeUrl returns null for it.
    val progress = last?.let { vm.episodeUrl(it) }?.let { vm.progress(it) } ?: 0f
    // The view model's seriesPlot takes precedence, and the item's own plot is used only when it
    // is null.
    InfoLayout(vm, item.title, item.image, vm.seriesPlot ?: item.plot, progress) {
        if (last != null) {
            // For season 2, episode 5 the label reads "Continuar T2 E5", and this becomes the
            // filled, primary button.
            ActionButton("Continuar T${last.seasonNum} E${last.episodeNum}", Icons.Filled.PlayArrow, true) { vm.continueSeries() }
            ActionButton("Assistir do início", Icons.Filled.PlayArrow, false) { vm.playSeriesFromStart() }
        } else {
            // Without a last episode, a single filled button starts the series from the beginning.
            ActionButton("Assistir", Icons.Filled.PlayArrow, true) { vm.playSeriesFromStart() }
        }
        ActionButton("Episódios", Icons.Filled.List, false) { vm.openEpisodes() }
        ActionButton(
            if (fav) "Remover dos favoritos" else "Adicionar aos favoritos",
            if (fav) Icons.Filled.Star else Icons.Filled.StarBorder, false,
        ) { vm.toggleFav(item) }
    }
}
