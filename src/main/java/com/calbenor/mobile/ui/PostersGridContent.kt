/*
 * Shows a list of RowItem entries as poster cards in a lazy grid, each with an image, a title, a
 * favourite star and, for VOD items, a watch-progress bar. PostersGridContent is a function object
 * over LazyGridScope, so an instance can be passed wherever grid content is expected. While
 * composing, each card reads favourite state and saved progress from AppViewModel. The top-level
 * helpers below build the item keys and the tap callbacks that send clicks back to the view model.
 */
package com.calbenor.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction
import com.calbenor.mobile.RowItem

/**
 * Holds the items and the view model; each call to invoke adds one grid item per list entry to the
 * given scope.
 */
private class PostersGridContent(
    private val list: List<RowItem>,
    private val vm: AppViewModel,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Keys are built from both position and item, and a Compose lazy grid needs its keys to be
        // unique.
        scope.itemsIndexed(list, key = ::postersGridKey) { _, item ->
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(CardBand)
                    .focusRing(RoundedCornerShape(6.dp))
                    .clickable(onClick = posterClick(vm, item)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An aspect ratio of 0.72 is width over height, so a 100dp-wide card gets a poster
                // area about 139dp tall.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.72f)
                        .background(Astro.surface)
                ) {
                    // With no image, the box shows only its background, the star and any progress
                    // bar.
                    if (item.image != null) {
                        AsyncImage(
                            model = item.image,
                            contentDescription = item.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The star is declared after the image so it draws on top in the top-right
                    // corner.
                    StarButton(vm.isFav(item), 16.dp, posterStarClick(vm, item), Modifier.align(Alignment.TopEnd))
                    // Watch progress bar, only for VOD items with saved progress
                    val action = item.action
                    // Actions other than PlayVod get 0f, which the check below treats as no
                    // progress.
                    val prog = if (action is ItemAction.PlayVod) vm.progress(action.url) else 0f
                    // prog is the fraction of the poster width to fill, so 0.4 draws a bar across
                    // 40% of the bottom edge.
                    if (prog > 0f) {
                        Box(
                            Modifier.align(Alignment.BottomStart).fillMaxWidth(prog).height(3.dp).background(Astro.accentHi)
                        )
                    }
                }
                // A single line with an ellipsis stops long titles from making one card taller
                // than the others.
                Text(
                    item.title,
                    fontSize = 11.sp,
                    color = TextSoft,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp, vertical = 5.dp)
                )
            }
        }
    }
}

fun postersGridKey(index: Int, item: RowItem): Any = ChannelItemKey(index, item)

/**
 * A new lambda is made for each item on each composition, and it opens that item through the view
 * model.
 */
fun posterClick(vm: AppViewModel, item: RowItem): () -> Unit = { vm.onItem(item) }

/**
 * Toggles the favourite flag that vm.isFav reads back when the star is next drawn.
 */
fun posterStarClick(vm: AppViewModel, item: RowItem): () -> Unit = { vm.toggleFav(item) }
