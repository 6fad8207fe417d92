/*
 * Draws a program guide as a grid of channels against time, inside a Compose screen driven by
 * AppViewModel. Live items that have a stream id are reduced by dedupChannels to one entry per
 * base channel name. A six-hour window is set in epoch seconds and converted to dp at a fixed rate
 * per minute. The hour header and every channel row use one shared ScrollState, so they scroll
 * sideways together. Each row requests its guide when it is composed and reads it from vm.epgGrid,
 * showing a placeholder until programs arrive.
 */
package com.calbenor.mobile.ui

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.ItemAction
import com.calbenor.mobile.RowItem
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * Window width is HOURS*3600 seconds; at 3dp per minute that is 360 minutes, or 1080dp for totalW.
 * Because start is rounded down, the window opens 60 to 89 minutes before now.
 */
private const val HOURS = 6            // janela visivel: -1h ate +5h
/**
 * The header cells use a hardcoded 90dp (30 minutes times 3dp), so changing this value also needs
 * that width changed.
 */
private const val MIN_DP = 3           // 3dp por minuto
private val NameW = 150.dp

/** Tela em grade: canais x horario, com faixa colorida por programa e linha "agora". */
@Composable
fun EpgGridScreen(vm: AppViewModel) {
    val items = vm.displayItems
    // The filter keeps only PlayLive items with a non-null streamId, which the later cast and the
    // !! on streamId rely on. The result is recomputed only when the items instance changes.
    val channels = remember(items) {
        dedupChannels(items.filter { (it.action as? ItemAction.PlayLive)?.streamId != null })
    }
    // vm.now is in milliseconds; all guide times here are epoch seconds.
    val nowSec = vm.now / 1000
    val slot = 1800L                                         // alinhar cabecalho em meias horas
    // Rounds one hour before now down to a half-hour boundary: nowSec 10000 gives 6400, then
    // 6400/1800 = 3, and 3*1800 = 5400.
    val start = (nowSec - 3600) / slot * slot
    val end = start + HOURS * 3600
    val hScroll = rememberScrollState()

    // Integer division drops partial minutes before scaling, so 90 seconds gives 1 minute, which
    // is 3dp. A range that runs backwards gives a negative width.
    fun widthOf(from: Long, to: Long): Dp = ((to - from) / 60 * MIN_DP).toInt().dp
    val totalW = widthOf(start, end)

    val density = LocalDensity.current
    // Auto-rolagem para o AGORA ao abrir
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition. It scrolls so that the current time sits
        // 120dp from the left of the scrolling area. With start 5400 and now 10000, the offset is
        // 76 minutes, which is 228dp.
        val offsetPx = with(density) { widthOf(start, nowSec).roundToPx() }
        val viewportPx = with(density) { 120.dp.roundToPx() }
        hScroll.scrollTo(offsetPx - viewportPx)
    }

    Column(Modifier.fillMaxSize().background(Astro.metalBg)) {
        // Cabecalho: botao voltar + faixa de horas
        Row(
            Modifier.fillMaxWidth().background(Color(0xFF0E0724).copy(alpha = 0.9f)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Its width matches the channel-name column, so the hour labels line up above the
            // program blocks.
            Box(
                Modifier.width(NameW).padding(8.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .focusRing()
                    .clickable { vm.closeEpgGrid() }
                    .padding(6.dp),
                contentAlignment = Alignment.TopStart,
            ) { Text("← Voltar", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold) }
            // Shares hScroll with every row's program Box, which keeps header and rows aligned
            // while scrolling.
            Row(
                Modifier.horizontalScroll(hScroll).width(totalW),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Emits one label per half hour, which is 21600/1800 = 12 labels for the window.
                var t = start
                while (t < end) {
                    // Cada meia hora: 30 min * MIN_DP = 90dp
                    Text(hhmmEpg(t), Modifier.width(90.dp).padding(start = 4.dp), color = Astro.textMuted, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    t += slot
                }
            }
        }

        // Column is inline, so this return leaves EpgGridScreen; the header stays and the list is
        // skipped.
        if (channels.isEmpty()) {
            Text("Escolha uma categoria com canais para ver o guia.", Modifier.padding(16.dp), color = Astro.textMuted)
            return
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Adding the index keeps keys unique even when two items share a url.
            itemsIndexed(channels, key = { i, ch -> "${(ch.action as ItemAction.PlayLive).url}#$i" }) { _, ch ->
                val a = ch.action as ItemAction.PlayLive
                val sid = a.streamId!!
                // Because rows compose lazily, the guide is requested only for channels scrolled
                // into view, and again if the stream id changes.
                LaunchedEffect(sid) { vm.requestEpg(sid) }
                // A null value means not loaded yet and an empty list means no guide; the two
                // cases are shown differently below.
                val programs = vm.epgGrid[sid]
                // Highlights the row whose url matches the channel that vm.currentKey points to.
                val isCurrentChannel = a.url == vm.currentKey

                Row(
                    Modifier.fillMaxWidth().height(44.dp)
                        .background(if (isCurrentChannel) Color(0xFF3B1A8A).copy(alpha = 0.5f) else Color.Transparent),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Nome do canal
                    Box(
                        Modifier.width(NameW).fillMaxHeight().background(Color(0xFF1A0F36))
                            .focusRing(RoundedCornerShape(0.dp))
                            .clickable { vm.onItem(ch); vm.closeEpgGrid() }
                            .padding(horizontal = 10.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Text(ch.title, color = if (isCurrentChannel) Color.White else Astro.textSoft,
                            fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 2,
                            overflow = TextOverflow.Ellipsis)
                    }

                    // Programas
                    Box(
                        Modifier
                            .horizontalScroll(hScroll)
                            .width(totalW)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        if (programs == null) {
                            // Placed at the now offset, so it is visible after the automatic
                            // scroll.
                            Text("carregando…", Modifier.padding(start = widthOf(start, nowSec), top = 14.dp), color = Astro.textMuted, fontSize = 11.sp)
                        } else if (programs.isEmpty()) {
                            Text("sem guia", Modifier.padding(start = widthOf(start, nowSec), top = 14.dp), color = Astro.textMuted, fontSize = 11.sp)
                        } else {
                            // Keeps programs that overlap the window; one ending exactly at start
                            // is excluded.
                            for (p in programs.filter { it.end > start && it.start < end }) {
                                // Clips blocks to the window: a program from 5000 to 7200 with
                                // start 5400 draws from 5400, (7200-5400)/60*3 = 90dp wide, minus
                                // 2dp as a gap.
                                val from = max(p.start, start)
                                val to = min(p.end, end)
                                // Half-open interval, so a program ending at nowSec is not
                                // current.
                                val isNow = p.start <= nowSec && nowSec < p.end
                                // All blocks stack in the same TopStart Box and are placed
                                // sideways only by their start padding.
                                Box(
                                    Modifier
                                        .padding(start = widthOf(start, from), top = 4.dp, bottom = 4.dp)
                                        .width(widthOf(from, to) - 2.dp)
                                        .fillMaxHeight()
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(Color(if (isNow) 0xFF5B21B6 else 0xFF231546))
                                        .padding(horizontal = 6.dp),
                                    contentAlignment = Alignment.CenterStart,
                                ) {
                                    Text(p.title, color = Color.White, fontSize = 11.sp,
                                        fontWeight = if (isNow) FontWeight.Bold else FontWeight.Normal,
                                        maxLines = 2, overflow = TextOverflow.Ellipsis)
                                }
                            }
                        }
                        // Linha "agora" vermelha por cima (alinhada ao tempo atual)
                        Box(Modifier.padding(start = widthOf(start, nowSec)).width(2.dp).fillMaxHeight().background(Astro.red))
                    }
                }
                // Leaves a 1dp gap between channel rows.
                Spacer(Modifier.height(1.dp))
            }
        }
    }
}

/** Remove tokens de qualidade ("FHD/HD/SD/4K/ALT/[..]/(..)") de um titulo p/ obter um nome base canonico. */
private val QUALITY_TOKENS = Regex("\\b(FHD|FULL ?HD|UHD|4K|HD|SD|H\\.?265|HEVC|H\\.?264|ALT|ALTERNATIVO|BACKUP)\\b", RegexOption.IGNORE_CASE)
/**
 * The non-greedy match stops at the first closing bracket of either kind, so "(x]" is also
 * removed.
 */
private val BRACKETS = Regex("[\\[(].*?[\\])]")

/**
 * Example: "ESPN HD [ALT]" loses the bracket, then HD, is uppercased, and has non-alphanumeric
 * runs collapsed, giving "ESPN". Accented letters become separators.
 */
private fun baseName(title: String): String {
    var s = BRACKETS.replace(title, " ")
    s = QUALITY_TOKENS.replace(s, " ")
    s = s.uppercase()
    s = s.replace(Regex("[^A-Z0-9]+"), " ").trim()
    return s
}

/** Score de "menor vence": 0=FHD, 1=HD, 2=4K, 3=desconhecido, 4=SD. */
private fun qualityRank(title: String): Int {
    // Order matters: "FULL HD" also matches \bHD\b, so FHD is tested first. "UHD" does not match
    // HD because there is no word boundary before its H.
    val t = title.uppercase()
    return when {
        t.contains(Regex("\\bFHD\\b|\\bFULL ?HD\\b")) -> 0
        t.contains(Regex("\\bHD\\b")) -> 1
        t.contains(Regex("\\b4K\\b|\\bUHD\\b")) -> 2
        t.contains(Regex("\\bSD\\b")) -> 4
        else -> 3
    }
}

/** Mantém apenas 1 entrada por canal: escolhe pela melhor qualidade. Preserva ordem original, pegando o melhor. */
fun dedupChannels(list: List<RowItem>): List<RowItem> {
    // A linked map keeps each key at the position of its first occurrence, even when its value is
    // replaced.
    val best = linkedMapOf<String, RowItem>()
    for (ch in list) {
        // A title made only of tokens, such as "HD", reduces to blank and is keyed by its raw
        // title instead.
        val key = baseName(ch.title).ifBlank { ch.title }
        val cur = best[key]
        if (cur == null) {
            best[key] = ch
            continue
        }
        // Strict comparison means ties keep the earlier item. "ESPN SD" followed by "ESPN FHD"
        // ranks 4 against 0, so FHD replaces SD at SD's position.
        if (qualityRank(ch.title) < qualityRank(cur.title)) best[key] = ch
    }
    return best.values.toList()
}

private fun hhmmEpg(s: Long): String {
    // Seconds are converted to milliseconds and formatted in the device's default time zone as a
    // 24-hour time.
    val fmt = DateFormat.format("HH:mm", Date(s * 1000))
    return fmt.toString()
}
