/*
 * Draws one card of the continue-watching row: a 40 dp thumbnail, the title, a second line and a
 * thin progress bar whose width is the watched fraction. Tapping the card passes the whole item to
 * vm.playVod. The fraction comes from vm.progress for the item's VOD URL, so the percentage text
 * and the bar both follow that one number.
 */
package com.calbenor.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction
import com.calbenor.mobile.RowItem

/** Cartão da faixa "Continuar assistindo": imagem, título, episódio ou porcentagem e progresso. */
@Composable
fun ContinueItem(vm: AppViewModel, item: RowItem) {
    // Only a PlayVod action has a URL to look up; any other action gives 0f, which shows 0% and an
    // empty bar.
    val progress = (item.action as? ItemAction.PlayVod)?.let { vm.progress(it.url) } ?: 0f
    val shape = RoundedCornerShape(8.dp)
    Column(
        Modifier.width(210.dp).height(56.dp).clip(shape).background(CardBand)
            .focusRing(shape).clickable { vm.playVod(item) }
    ) {
        Row(Modifier.weight(1f).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)).background(Astro.surface)) {
                if (item.image != null) AsyncImage(item.image, item.title, Modifier.size(40.dp), contentScale = ContentScale.Crop)
            }
            Spacer(Modifier.width(8.dp))
            Column {
                Text(item.title, color = Astro.textHi, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                // A subtitle, such as an episode label, takes the place of the percentage.
                // Otherwise 0.426 × 100 truncates to 42 and shows as "42% assistido", with %%
                // printing a literal percent sign.
                Text(item.subtitle ?: "%d%% assistido".format((progress * 100).toInt()), color = Astro.textMuted,
                    fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // fillMaxWidth takes this fraction of the card's 210 dp, so 0.5 gives a 105 dp bar and 0
        // gives none.
        Box(Modifier.fillMaxWidth(progress).height(3.dp).background(Astro.accentHi))
    }
}
