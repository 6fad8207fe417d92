/*
 * Shows one series: a header row with a back arrow and the series title, a season picker, and a
 * grid of episode cards built from the view model's seasons list. SeriesDetailScreen keeps the
 * chosen season index as local state and passes each episode of that season to EpisodeCard.
 * EpisodeCard looks up saved playback progress through vm.episodeUrl and vm.progress, and starts
 * playback with vm.playEpisode when tapped. Both the system back gesture and a tap on the header
 * row call vm.back().
 */
package com.calbenor.mobile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calbenor.core.model.Episode
import com.calbenor.mobile.AppViewModel

@Composable
fun SeriesDetailScreen(vm: AppViewModel) {
    // The system back gesture does the same as tapping the header row, so both exits go through
    // vm.back().
    BackHandler { vm.back() }
    // Selected season index starts over whenever the series title changes
    var season by remember(vm.seriesTitle) { mutableIntStateOf(0) }
    // getOrNull yields null instead of throwing when the index is out of range, for example while
    // seasons is still empty; the grid then shows no episodes.
    val current = vm.seasons.getOrNull(season)
    Column(
        modifier = Modifier.fillMaxSize().background(Astro.bg).padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.clickable { vm.back() }.padding(bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null,
                tint = Astro.textHi,
            )
            Text(
                "  ${vm.seriesTitle}",
                color = Astro.textHi, fontSize = 19.sp,
                fontWeight = FontWeight.Bold, fontFamily = Astro.display,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }

        // While no seasons have arrived, a loading line is shown above an empty grid rather than
        // in place of it.
        if (vm.seasons.isEmpty()) {
            Text(
                "Carregando episódios…",
                color = Astro.textMuted, fontSize = 13.sp,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // Chips appear only for two or more seasons; with exactly one, season stays 0 and its
        // episodes show without a picker.
        if (vm.seasons.size > 1) {
            LazyRow(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(vm.seasons) { i, s ->
                    val sSel = i == season
                    // The selected chip swaps colours, using the accent fill with
                    // background-coloured text, so it stands out from the surface-coloured chips.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(if (sSel) Astro.accent else Astro.surface)
                            .clickable { season = i }
                            .padding(horizontal = 14.dp, vertical = 7.dp),
                    ) {
                        Text(
                            "Temporada ${s.number}",
                            color = if (sSel) Astro.bg else Astro.textHi,
                            fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }

        // orEmpty turns a null season into an empty list, so the grid below never needs a null
        // check.
        val eps = current?.episodes.orEmpty()
        // Adaptive fits as many columns of at least 180dp as the width allows; at 376dp of usable
        // width, two columns need 2 × 180 + 10 = 370dp, so two are laid out.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(180.dp),
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(eps) { ep -> EpisodeCard(vm, ep) }
        }
    }
}

@Composable
private fun EpisodeCard(vm: AppViewModel, ep: Episode) {
    // Episodes without a URL get 0f, which hides the progress strip below.
    val p = vm.episodeUrl(ep)?.let { vm.progress(it) } ?: 0f
    // clip comes before clickable, so the press feedback stays inside the rounded corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .focusRing(RoundedCornerShape(10.dp))
            .clickable { vm.playEpisode(ep) },
    ) {
        // The thumbnail height follows from its width; a card 180dp wide gets a 112.5dp tall image
        // area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f)
                .clip(RoundedCornerShape(10.dp))
                .background(Astro.surface),
        ) {
            // With no image, the surface background shows behind the play badge.
            if (ep.image != null) {
                AsyncImage(
                    model = ep.image, contentDescription = ep.title,
                    modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop,
                )
            }
            // Declared after the image, so the badge draws on top of it; RoundedCornerShape(50)
            // rounds by half the size, making it a circle or pill.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color(0x66000000), RoundedCornerShape(50))
                    .padding(6.dp),
            ) {
                Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
            }
            // The strip's width is the fraction p of the thumbnail; for example p = 0.25 fills a
            // quarter along the bottom edge.
            if (p > 0f) {
                Box(
                    Modifier.align(Alignment.BottomStart).fillMaxWidth(p).height(3.dp)
                        .background(Astro.accent),
                )
            }
        }
        // The title is prefixed with the episode number and cut off with an ellipsis after two
        // lines.
        Text(
            "${ep.episodeNum}. ${ep.title}",
            color = Astro.textHi, fontSize = 12.sp,
            maxLines = 2, overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
