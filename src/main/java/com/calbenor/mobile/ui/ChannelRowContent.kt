/*
 * Draws one channel row of a lazy list with its number, its title, the programme airing now and a
 * favourite star. The row reads its item by index from the shared list and asks the view model for
 * programme-guide data for live streams. It is highlighted when its live URL equals vm.currentKey.
 * Tapping the row calls vm.onItem, and the star toggles the favourite.
 */
package com.calbenor.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction
import com.calbenor.mobile.RowItem

class ChannelRowContent(
    private val items: List<RowItem>,
    private val vm: AppViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        val isCur = (item.action as? ItemAction.PlayLive)?.url == vm.currentKey
        val sid = (item.action as? ItemAction.PlayLive)?.streamId
        // The effect is keyed on sid, so it runs again only when this row shows a different
        // stream.
        if (sid != null) LaunchedEffect(sid) { vm.requestEpg(sid) }
        // vm.now is divided by 1000 before comparing, and the end bound is exclusive. For example,
        // vm.now = 7200500 gives 7200, which matches 7200..9000 but not 6000..7200.
        val nowTitle = sid?.let { id -> vm.epgGrid[id]?.firstOrNull { p ->
            val nw = vm.now / 1000; p.start <= nw && nw < p.end }?.title }
        Row(
            Modifier
                .fillMaxWidth()
                .background(if (isCur) RowSel else RowBg)
                .focusRing(RoundedCornerShape(0.dp))
                .clickable { vm.onItem(item) }
                .padding(start = 10.dp, top = 3.dp, end = 2.dp, bottom = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The number shown is one-based, so index 0 displays 1.
            Text("${i + 1}", color = if (isCur) Selected else Astro.textMuted,
                 fontSize = 11.sp, fontWeight = FontWeight.Bold,
                 modifier = Modifier.width(26.dp))
            Column(Modifier.weight(1f)) {
                Text(item.title, color = if (isCur) Selected else TextSoft, fontSize = 13.sp,
                     fontWeight = FontWeight.Bold, maxLines = 1,
                     overflow = TextOverflow.Ellipsis)
                // The second line appears only when a programme airing now has a non-blank title.
                if (!nowTitle.isNullOrBlank())
                    Text(nowTitle, color = if (isCur) Color.White.copy(0.85f) else Astro.textMuted,
                         fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            StarButton(vm.isFav(item), 16.dp, onClick = { vm.toggleFav(item) })
        }
    }
}
