/*
 * Renders one channel row of the program guide for the entry at index in channels. The row's
 * action must be a live-play action with an EPG id; that id keys a load effect and a lookup in the
 * view model's per-channel program map, and the lookup's result (null, empty or filled) decides
 * what the timeline shows. Every horizontal position comes from guideOffset measured from
 * windowStart, so program blocks, placeholder text and the now marker share one time axis. Focus
 * on the name cell writes this index into listState, and that value in turn drives the row
 * highlight.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iptv.EpgProgram
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction
import app.viewmodel.jobs.RowItem
import com.calbenor.mobile.uiText
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.math.min

// One guide row: the channel name cell, then the channel's programs laid out on the time axis
// with a marker at the current time, followed by a 1dp spacer.
@Composable
fun ChannelRowContent(
    channels: List<RowItem>,
    viewModel: AppViewModel,
    listState: MutableIntState,
    selectedIndex: Int,
    focusRequester: FocusRequester,
    scrollState: ScrollState,
    rowPadding: Dp,
    gestureState: Density,
    scope: CoroutineScope,
    currentTime: Long,
    windowStart: Long,
    windowEnd: Long,
    index: Int,
) {
    val item = channels[index]
    // The cast throws ClassCastException for any other action type, and the !! below throws when
    // epgId is null, so every row passed here must be a live channel with guide data.
    val play = item.action as ItemAction.PlayLive
    val epgId = play.epgId!!
    // The effect block restarts only when epgId changes, so recompositions caused by time or focus
    // updates do not start a new load.
    LaunchedEffect(epgId, LoadEpgEffect(viewModel, epgId))
    // Null means nothing is stored for this channel yet, and an empty list means the guide holds
    // nothing for it; the branches at the timeline treat these two cases differently.
    val programs: List<EpgProgram>? = viewModel.epgByChannel[epgId]
    val isPlaying = play.url == viewModel.currentPlayingUrl()
    // listState holds the focused row index, written by the name cell's focus handler below, so a
    // row is highlighted only in TV mode after its cell gained focus.
    val isFocused = isTvMode() && index == listState.intValue
    // Focus is checked first, so a row that is both focused and playing gets the focus color and
    // border, not the playing color.
    val rowBackground = if (isFocused) {
        Color(0xFF6D28D9).copy(alpha = 0.35f)
    } else if (!isPlaying) {
        Color.Transparent
    } else {
        Color(0xFF3B1A8A).copy(alpha = 0.5f)
    }
    Row(
        modifier = Modifier.fillMaxWidth().height(44.dp)
            .background(rowBackground, RectangleShape)
            .then(if (isFocused) Modifier.border(1.dp, Color.White.copy(alpha = 0.8f), RectangleShape) else Modifier),
    ) {
        // Keyed on index, the same handler instance is reused across recompositions of this row.
        val onFocus = remember(index) {
            { state: FocusState ->
                if (state.isFocused) {
                    listState.intValue = index
                }
            }
        }
        // Only the row at selectedIndex gets the focusRequester, so a requestFocus call on it
        // lands on that row's name cell; the key handler shares scrollState with the timeline so
        // arrow keys scroll the programs.
        Box(
            modifier = Modifier.width(ChannelColumnWidth).fillMaxHeight()
                .background(Color(0xFF1A0F36), RectangleShape)
                .then(if (index == selectedIndex) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged(onFocus)
                .onKeyEvent(guideScrollKeyHandler(gestureState, scope, scrollState))
                .focusOutline(RoundedCornerShape(0))
                .clickable(onClick = SelectChannelAction(index, isPlaying, viewModel, item, listState))
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                item.title,
                color = if (isPlaying) Color.White else ChannelTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The timeline box is rowPadding wide and scrolls with scrollState; its children overlap
        // and are placed only by their start padding.
        Box(modifier = guideScroll(scrollState).width(rowPadding).fillMaxHeight()) {
            if (programs == null) {
                Text(
                    "carregando…",
                    Modifier.padding(start = guideOffset(windowStart, currentTime), top = 14.dp),
                    color = MutedTextColor,
                    fontSize = 11.sp,
                )
            } else if (programs.isNotEmpty()) {
                // A program is kept when it overlaps the window on a half-open basis: with a
                // window of 1000 to 8200, a program from 400 to 1000 is dropped, while one from
                // 400 to 1600 is kept.
                val visible = programs.filter { it.end > windowStart && it.start < windowEnd }
                for (program in visible) {
                    // Clipping to the window keeps blocks from starting before the axis origin;
                    // the 400 to 1600 program becomes 1000 to 1600.
                    val start = max(program.start, windowStart)
                    val end = min(program.end, windowEnd)
                    // The end is exclusive, so a program ending exactly at currentTime is not
                    // marked as current.
                    val isNow = program.start <= currentTime && currentTime < program.end
                    // With 1800 visible seconds the width is 3 × 30 − 2 = 88dp; the integer
                    // division drops partial minutes, so 119 seconds counts as 1 minute and gives
                    // 1dp.
                    Box(
                        modifier = Modifier
                            .padding(start = guideOffset(windowStart, start), top = 4.dp, bottom = 4.dp)
                            // 3dp per minute of the visible part, minus a 2dp gap
                            .width(((3 * ((end - start) / 60)).toInt().toFloat() - 2).dp)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(if (isNow) 0xFF5B21B6 else 0xFF231546), RectangleShape)
                            .padding(horizontal = 6.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Text(
                            program.title,
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = if (isNow) FontWeight.SemiBold else FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                }
            } else {
                Text(
                    uiText("sem guia"),
                    Modifier.padding(start = guideOffset(windowStart, currentTime), top = 14.dp),
                    color = MutedTextColor,
                    fontSize = 11.sp,
                )
            }
            // Drawn last in the box, the 2dp now marker paints over any program block at the same
            // offset.
            Box(
                Modifier.padding(start = guideOffset(windowStart, currentTime))
                    .width(2.dp)
                    .fillMaxHeight()
                    .background(NowLineColor, RectangleShape),
            )
        }
    }
    // The spacer leaves a 1dp gap between consecutive rows.
    Spacer(Modifier.height(1.dp))
}
