/*
 * Renders a TV programme guide with a top panel, a time header and a lazy list of channel rows
 * whose programme blocks line up on a shared horizontal timeline. The channel list is built from
 * the view model's current rows: it keeps only live streams, collapses them to one row per
 * normalized title, and breaks ties with qualityRank. A six-hour window is mapped to width by
 * timeSpanWidth at three dp per minute. The header and every channel row scroll with one shared
 * ScrollState, so they always move together. Focusing a row sets the selected index, which the top
 * panel reads to show that channel's current and next programme next to the preview slot.
 */
package app.ui2

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction.PlayLive
import com.calbenor.mobile.LazyListCard
import app.viewmodel.jobs.RowItem
import com.calbenor.mobile.tr
import com.calbenor.mobile.trFormat
import kotlinx.coroutines.launch
import java.util.Date

val spaceRegex = Regex("\\s+")
/**
 * Matches the shortest run from an opening square bracket or parenthesis to the next closing one,
 * so tags like "(HD)" are blanked out before channel titles are compared.
 */
val bracketRegex = Regex("[\\[(].*?[\\])]")

@Composable
fun EpgScreen(model: AppViewModel, preview: @Composable (Modifier) -> Unit) {
    val allRows = model.currentRows()
    // One row per channel name: keep the playing stream, otherwise the best quality tag.
    val rows = remember(allRows) {
        // Keeps only PlayLive rows that have a stream id, because programmes are looked up by
        // streamId and later code casts every row's action to PlayLive without checking.
        val playable = model.currentRows().filter { it.action is PlayLive && it.action.streamId != null }
        val selected = model.selectedStreamId
        // Insertion order is kept, so the list follows source order even when a later duplicate
        // replaces the stored row.
        val tried = LinkedHashMap<String, RowItem>()
        // Example key: "Canal [FHD]  Sports" becomes "Canal Sports", then "CANAL SPORTS". Any
        // character outside A-Z and 0-9, including accented letters, turns into a space, and the
        // raw title is used if nothing is left.
        playable.forEach { row ->
            val key = row.title
                .replace(bracketRegex, " ")
                .replace(spaceRegex, " ")
                .uppercase()
                .replace(Regex("[^A-Z0-9]+"), " ")
                .trim()
                .ifBlank { row.title }
            val existing = tried[key]
            if (existing == null) {
                tried[key] = row
            } else {
                // A stored row that is already playing is never replaced. Otherwise a playing
                // newcomer wins, and otherwise the lower rank wins, so "X FHD" (0) replaces "X HD"
                // (1). On equal ranks the earlier row is kept.
                val keepSelected = (existing.action as? PlayLive)?.url == selected
                val newSelected = (row.action as? PlayLive)?.url == selected
                when {
                    keepSelected -> Unit
                    newSelected -> tried[key] = row
                    qualityRank(row.title) < qualityRank(existing.title) -> tried[key] = row
                }
            }
        }
        tried.values.toList()
    }
    // Index of the playing stream, or 0 when no row matches (indexOfFirst returns -1).
    val initialIndex = remember(rows) {
        rows.indexOfFirst { (it.action as PlayLive).url == model.selectedStreamId }.coerceAtLeast(0)
    }
    val listState = rememberLazyListState(initialIndex)
    // Starts on the playing channel and is then updated by each row's onFocusChanged.
    var selectedIndex by remember { mutableIntStateOf(initialIndex) }
    val focusRequester = remember { FocusRequester() }
    val now = model.nowMillis / 1000L
    val slotSeconds = 30 * 60L
    // Floors one hour before now to a 30-minute slot, so at 10:47 the window starts at 09:30 and
    // ends six hours later at 15:30.
    val windowStartSeconds = (now - 60 * 60L) / slotSeconds * slotSeconds
    val windowEndSeconds = windowStartSeconds + 6 * 60 * 60L
    val scrollState = rememberScrollState()
    // 360 minutes at 3 dp each gives 1080 dp.
    val timelineWidth = timeSpanWidth(windowStartSeconds, windowEndSeconds)
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Start the shared timeline at the current time.
    LaunchedEffect(Unit) {
        // At 10:47 with a 09:30 start, this scrolls to the offset for 77 minutes, which is 231 dp.
        scrollState.scrollTo(with(density) { timeSpanWidth(windowStartSeconds, now).roundToPx() })
    }
    LaunchedEffect(rows) {
        // The requester is attached only when the list is composed, so it is skipped for an empty
        // list. runCatching absorbs the exception requestFocus throws if it is not attached yet.
        if (rows.isNotEmpty()) runCatching { focusRequester.requestFocus() }
    }
    Column(Modifier.fillMaxSize()) {
        val selectedRow = rows.getOrNull(selectedIndex)
        // Empty when nothing is selected or no programmes are loaded for that stream id.
        val programs = (selectedRow?.action as? PlayLive)?.streamId?.let { model.loadedStreams[it].orEmpty() }.orEmpty()
        // A programme is on air when its start is at or before now and its end is after now.
        val current = programs.firstOrNull { it.start <= now && now < it.end }
        // Takes the first programme in list order that starts at or after the current one's end,
        // or at or after now when nothing is airing.
        val upcoming = programs.firstOrNull { programme -> programme.start >= current?.end ?: now }
        Row(Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(0.36f)
            .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            preview(Modifier
                .fillMaxHeight()
                .aspectRatio(16 / 9f)
                .clip(RoundedCornerShape(10.dp)))
            Column(Modifier
                .weight(1f)
                .fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(selectedRow?.title ?: tr("Guia de programação"), Modifier.weight(1f), color = Color.White,
                        fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily, maxLines = 1,
                        overflow = TextOverflow.Ellipsis)
                    // The badge marks only the channel whose url equals the playing stream id.
                    if (selectedRow != null && (selectedRow.action as PlayLive).url == model.selectedStreamId) Text("TOCANDO",
                        Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppAccent)
                            .padding(horizontal = 6.dp, vertical = 2.dp), color = Color.White, fontSize = 11.sp,
                        fontWeight = FontWeight.Bold)
                }
                if (current != null) {
                    Text(trFormat("Agora · %s – %s", formatTime(current.start),
                        formatTime(current.end)), color = AppFocusBorder, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Text(current.title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                        maxLines = 1, overflow = TextOverflow.Ellipsis)
                    current.description?.takeIf { it.isNotBlank() }?.let { text ->
                        Text(text, color = AppTextSoft, fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                    if (upcoming != null) Text(trFormat("Depois · %s  %s",
                        formatTime(upcoming.start),
                        upcoming.title), color = AppTextDim, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                } else Text(if (selectedRow == null) "" else tr("Sem programação para este canal."), color = AppTextDim,
                    fontSize = 13.sp)
                Spacer(Modifier.weight(1f))
                Text(tr("↑↓ canais · ←→ horários · OK toca · Voltar sai"), color = AppTextDim, fontSize = 11.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        Row(Modifier
            .fillMaxWidth()
            .background(Color(0xFF0E0724).copy(alpha = 0.9f)), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier
                .width(CHANNEL_WIDTH)
                .padding(horizontal = 8.dp, vertical = 6.dp)) { BackButton(onClick = model::exitEpg) }
            // The labels advance every 1800 seconds, and 90 dp equals 30 minutes at 3 dp per
            // minute, so each label sits over its slot. That gives twelve labels across the
            // window.
            Row(Modifier
                .horizontalScroll(scrollState)
                .width(timelineWidth)) {
                (windowStartSeconds until windowEndSeconds step 1800).forEach { seconds ->
                    Text(formatTime(seconds), Modifier
                        .width(90.dp)
                        .padding(start = 4.dp), color = AppTextDim, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        if (rows.isEmpty()) {
            Text(tr("Escolha uma categoria com canais para ver o guia."),
                Modifier.padding(16.dp),
                color = AppTextDim)
            // Leaves before the list is composed, so the focus requester is never attached in this
            // case.
            return
        }
        LazyListCard(Modifier.fillMaxSize(), listState) {
            itemsIndexed(rows) { index, row ->
                val programmes = (row.action as PlayLive).streamId?.let { model.loadedStreams[it] }.orEmpty()
                Row(Modifier
                    .fillMaxWidth()
                    .then(if (index == initialIndex) Modifier.focusRequester(focusRequester) else Modifier)
                    .onFocusChanged { if (it.isFocused) selectedIndex = index }
                    .onPreviewKeyEvent { event ->
                        // Left/right move the shared timeline by one slot.
                        val step = with(density) { 90.dp.toPx() }
                        when {
                            // Only key-down events act. Consuming left and right stops focus from
                            // moving sideways, while up and down fall through to normal focus
                            // traversal between rows.
                            event.type != KeyEventType.KeyDown -> false
                            event.key == Key.DirectionLeft -> {
                                scope.launch { scrollState.animateScrollBy(-step) }
                                true
                            }
                            event.key == Key.DirectionRight -> {
                                scope.launch { scrollState.animateScrollBy(step) }
                                true
                            }
                            else -> false
                        }
                    }
                    .focusable(), verticalAlignment = Alignment.CenterVertically) {
                    Text(row.title, Modifier
                        .width(CHANNEL_WIDTH)
                        .padding(horizontal = 8.dp), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Row(Modifier
                        .horizontalScroll(scrollState)
                        .width(timelineWidth)) {
                        // The cursor marks how far along the window the row has been laid out, and
                        // spacers fill the gaps. Example: with the cursor at 09:30, a 10:00–11:00
                        // programme adds a 90 dp spacer and a 180 dp block, then moves the cursor
                        // to 11:00. The maxOf means the cursor never moves back.
                        var cursor = windowStartSeconds
                        programmes.filter { it.end > windowStartSeconds && it.start < windowEndSeconds }.forEach { programme ->
                            val blockStart = maxOf(programme.start, windowStartSeconds)
                            if (blockStart > cursor) Spacer(Modifier.width(timeSpanWidth(cursor, blockStart)))
                            cursor = maxOf(cursor, minOf(programme.end, windowEndSeconds))
                            val onAir = programme.start <= now && now < programme.end
                            Text(programme.title, Modifier
                                .width(timeSpanWidth(maxOf(programme.start, windowStartSeconds),
                                    minOf(programme.end, windowEndSeconds)))
                                .padding(horizontal = 4.dp), color = if (onAir) AppFocusBorder else AppTextDim,
                                fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Seconds are truncated to whole minutes, so 89 seconds gives 1 minute, which is 3 dp.
 */
fun timeSpanWidth(startSeconds: Long, endSeconds: Long): Dp {
    val minutes = (endSeconds - startSeconds) / 60
    return (minutes * 3).toInt().dp
}

val CHANNEL_WIDTH = 150.dp

/**
 * Formats epoch seconds as 24-hour time in the device's default time zone.
 */
fun formatTime(seconds: Long) = DateFormat.format("HH:mm", Date(seconds * 1000L)).toString()

// Lower is preferred.
fun qualityRank(name: String): Int {
    // FHD and FULL HD are checked before HD because "FULL HD" also contains the word HD. Names
    // with no tag rank 3, between 4K/UHD and SD; for example "CANAL HD" gives 1 and "CANAL FULL
    // HD" gives 0.
    val upper = name.uppercase()
    return when {
        Regex("\\bFHD\\b|\\bFULL ?HD\\b").containsMatchIn(upper) -> 0
        Regex("\\bHD\\b").containsMatchIn(upper) -> 1
        Regex("\\b4K\\b|\\bUHD\\b").containsMatchIn(upper) -> 2
        Regex("\\bSD\\b").containsMatchIn(upper) -> 4
        else -> 3
    }
}
