/*
 * Shows the saved playlists as a centred panel with a back control, an add button and one row per
 * saved session. Tapping a row hands that session to the view model to use, and the row matching
 * the view model's current playlist is tinted and tagged. Deleting only stages the session in
 * local state, which opens a confirmation dialog; the view model removes it only when the user
 * confirms. System back and the on-screen back control both call the same back action.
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.SavedSession

@Composable
fun PlaylistsScreen(vm: AppViewModel) {
    // System back is routed through vm.back(), so it behaves exactly like the top-left control.
    BackHandler { vm.back() }
    val shape = RoundedCornerShape(10.dp)
    // Holds the session waiting for delete confirmation; null means no dialog. It is kept with
    // remember, so it survives recomposition but not recreation of the activity.
    var toRemove by remember { mutableStateOf<SavedSession?>(null) }
    val current = vm.currentPlaylist

    Box(Modifier.fillMaxSize().background(Astro.metalBg)) {
        // The clip comes before focusRing and clickable so the ring and ripple follow the rounded
        // corners. The inner 6dp padding comes after clickable, so it is part of the tap area,
        // while the outer 14dp is not.
        Row(
            Modifier.align(Alignment.TopStart).padding(14.dp)
                .clip(RoundedCornerShape(6.dp)).focusRing(RoundedCornerShape(6.dp))
                .clickable { vm.back() }.padding(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.AutoMirrored.Filled.Undo, null, Modifier.size(18.dp), Color.White)
            Spacer(Modifier.width(6.dp))
            Text("Voltar", color = Color.White, fontSize = 15.sp)
        }

        // widthIn caps the incoming max width before fillMaxWidth takes its fraction. On a
        // 1000dp-wide screen the max becomes 560dp, so the width is 0.74 × 560 ≈ 414dp. On a 400dp
        // screen it is 0.74 × 400 = 296dp.
        Column(
            Modifier.align(Alignment.Center)
                .widthIn(max = 560.dp).fillMaxWidth(0.74f).fillMaxHeight(0.82f)
                .clip(shape).background(Astro.steel).border(1.dp, Astro.steelEdge, shape).padding(18.dp)
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The weight takes the leftover width, which pushes the add button to the right
                // edge.
                Text("Playlists", Modifier.weight(1f), color = Color.White,
                    fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.display)
                Row(
                    Modifier.clip(RoundedCornerShape(8.dp))
                        .background(Astro.accentBrush).focusRing().clickable { vm.startAddPlaylist() }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Filled.Add, null, Modifier.size(18.dp), Color.White)
                    Spacer(Modifier.width(6.dp))
                    Text("Adicionar", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
            Spacer(Modifier.height(12.dp))

            // The LazyColumn below is still composed when the list is empty; it just has no rows
            // under this message.
            if (vm.playlists.isEmpty()) {
                Text("Nenhuma lista guardada ainda.", color = Astro.textMuted, fontSize = 13.sp)
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The key is the saved session's identity (mode, server, user, link), the one the
                // store keeps unique, so a code and a portal login of one account don't collide.
                items(
                    vm.playlists,
                    key = SessionKeyFunction
                ) { p ->
                    val selected = current?.sameAs(p) == true
                    // A row is selected only when current is non-null and sameAs(p) is true, so
                    // with no current playlist no row is highlighted. Tapping the row itself
                    // switches to that playlist.
                    Row(
                        Modifier.fillMaxWidth()
                            .background(
                                if (selected) Astro.accent.copy(alpha = 0.22f) else Color(0x22FFFFFF),
                                RoundedCornerShape(8.dp)
                            )
                            .focusRing().clickable { vm.useSavedPlaylist(p) }
                            .padding(horizontal = 10.dp, vertical = 9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weighted column takes the spare width, keeping the tag and the
                        // delete icon at the row's end. The maxLines = 1 limits keep long labels
                        // or URLs from growing the row.
                        Column(Modifier.weight(1f).padding(end = 10.dp)) {
                            Text(p.label, color = Color.White, fontWeight = FontWeight.SemiBold, maxLines = 1)
                            Text(p.baseUrl, color = Astro.textMuted, fontSize = 12.sp, maxLines = 1)
                        }
                        // The tag appears only on the selected row. The spacer after it is always
                        // there, so the delete icon's position shifts only by the tag's width.
                        if (selected) Text("EM USO", color = Astro.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.width(8.dp))
                        // This nested clickable only stages p in toRemove. Nothing is deleted
                        // here, and the tap does not reach the row's use-playlist action.
                        Box(
                            Modifier.clip(RoundedCornerShape(6.dp)).focusRing(RoundedCornerShape(6.dp))
                                .clickable { toRemove = p }.padding(6.dp)
                        ) {
                            Icon(Icons.Filled.Delete, null, Modifier.size(20.dp), Color(0xFFFF6B6B))
                        }
                    }
                }
            }
        }

        // Both buttons clear toRemove to close the dialog. Confirm first asks the view model to
        // remove p, then clears it.
        toRemove?.let { p ->
            AstroConfirm(
                "Remover esta lista?",
                "${p.label} sai das listas guardadas. Se for a que est\u00e1 em uso, voc\u00ea continua conectado at\u00e9 sair.",
                "Remover", onConfirm = { vm.removePlaylist(p); toRemove = null }, onDismiss = { toRemove = null }
            )
        }
    }
}
