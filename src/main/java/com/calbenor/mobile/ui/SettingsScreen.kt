/*
 * Shows settings as a scrollable card beneath a back button. Every option is a Choice chip that
 * writes through vm and is redrawn from vm's current values. Removing the PIN, reloading the lists
 * and logging out do not run on click. Instead they store a title, a text and an action in
 * confirm, and a single AstroConfirm shown over the card runs that action only after Confirmar. A
 * new PIN is typed into local state and handed to vm.changePin, which decides whether it is
 * accepted.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel

/** Configurações: formato do fluxo, buffer, decodificador, PIN adulto, listas e conta. */
@Composable
fun SettingsScreen(vm: AppViewModel) {
    // System back and the Voltar row both call vm.back, so the screen closes the same way from
    // either.
    BackHandler { vm.back() }
    val shape = RoundedCornerShape(10.dp)
    // The confirmation waiting for an answer: its title, text, button and action.
    var confirm by remember { mutableStateOf<Triple<String, String, () -> Unit>?>(null) }
    // pin lives only in this composition, so leaving the screen drops a half-typed PIN.
    var pin by remember { mutableStateOf("") }

    Box(Modifier.fillMaxSize().background(Astro.metalBg)) {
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

        // widthIn caps the space at 620 dp before fillMaxWidth takes 80% of it. A 1000 dp screen
        // gives 496 dp and a 600 dp screen gives 480 dp. verticalScroll comes before padding, so
        // the 18 dp padding scrolls along with the content.
        Column(
            Modifier.align(Alignment.Center)
                .widthIn(max = 620.dp).fillMaxWidth(0.8f).fillMaxHeight(0.86f)
                .clip(shape).background(Astro.steel).border(1.dp, Astro.steelEdge, shape)
                .verticalScroll(rememberScrollState()).padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text("Configurações", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.display)

            Setting("Formato de fluxo") {
                // A chip is selected when vm's stored value equals the value it writes, e.g.
                // "m3u8" highlights HLS; a stored value matching neither option leaves both
                // unselected.
                Choice("TS", vm.liveFormat == "ts") { vm.setPlayerPref("live_format", "ts") }
                Choice("HLS", vm.liveFormat == "m3u8") { vm.setPlayerPref("live_format", "m3u8") }
            }
            Setting("Buffer") {
                Choice("Normal", vm.bufferMode == "normal") { vm.setPlayerPref("buffer_mode", "normal") }
                Choice("Grande", vm.bufferMode == "large") { vm.setPlayerPref("buffer_mode", "large") }
            }
            Setting("Decodificador") {
                Choice("Automático", vm.decoder == "auto") { vm.setPlayerPref("decoder", "auto") }
                Choice("Preferir software", vm.decoder == "software") { vm.setPlayerPref("decoder", "software") }
            }

            Setting("Código PIN") {
                Box(
                    Modifier.width(110.dp).clip(RoundedCornerShape(8.dp)).background(Astro.outlineFill)
                        .border(1.dp, Astro.outlineEdge, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    // The hint sits under the field in the same Box and shows only while pin is
                    // empty, acting as a placeholder.
                    if (pin.isEmpty()) Text("Novo PIN", color = Astro.textMuted, fontSize = 14.sp)
                    BasicTextField(
                        value = pin, onValueChange = { v -> pin = v.filter { it.isDigit() }.take(4) },
                        textStyle = TextStyle(color = Color.White, fontSize = 16.sp, letterSpacing = 6.sp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true, visualTransformation = PasswordVisualTransformation(),
                        cursorBrush = SolidColor(Astro.accentHi)
                    )
                }
                // This chip is always drawn as selected. The field is cleared only when
                // vm.changePin returns true, so a refused PIN stays for correction while any
                // vm.pinError shows below.
                Choice(if (vm.hasPin) "Trocar PIN" else "Criar PIN", true) { if (vm.changePin(pin)) pin = "" }
                if (vm.hasPin) Choice("Remover PIN", false) {
                    // Nothing is cleared yet: the lambda is stored, and vm.clearPin runs only if
                    // the dialog is confirmed.
                    confirm = Triple("Remover o PIN?", "O conteúdo adulto fica escondido até um novo PIN ser criado.") { vm.clearPin() }
                }
            }
            vm.pinError?.let { Text(it, color = Astro.red, fontSize = 13.sp) }

            Setting("Listas") {
                Choice("Limpar e recarregar", false) {
                    confirm = Triple("Recarregar as listas?", "As listas guardadas no aparelho são apagadas e carregadas de novo do servidor.") { vm.reloadLists() }
                }
            }
            Setting("Conta") {
                Choice("Sair da conta", false) {
                    confirm = Triple("Sair da conta?", "Você volta para a tela de entrada. As playlists guardadas continuam salvas.") { vm.logout() }
                }
            }
        }

        // confirm is set to null before action runs, so the dialog closes on either answer and
        // each confirmation runs the action once.
        confirm?.let { (title, text, action) ->
            AstroConfirm(title, text, "Confirmar", onConfirm = { confirm = null; action() }, onDismiss = { confirm = null })
        }
    }
}

/**
 * Stacks a label over a horizontal row, 8 dp apart, into which the caller's options are composed.
 */
@Composable
private fun Setting(label: String, options: @Composable () -> Unit) {
    Column {
        Text(label, color = Astro.textSoft, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) { options() }
    }
}

/**
 * A chip whose selected form has the accent gradient and bold white text, and whose other form has
 * a bordered translucent fill; clip comes first so the fill and the click area follow the rounded
 * corners.
 */
@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Box(
        Modifier.clip(shape)
            .then(if (selected) Modifier.background(Astro.accentBrush) else Modifier.background(Astro.outlineFill).border(1.dp, Astro.outlineEdge, shape))
            .focusRing(shape).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp)
    ) {
        Text(label, color = if (selected) Color.White else Astro.textSoft, fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium)
    }
}
