/*
 * Shows a modal overlay where the user either creates a four-digit PIN or enters the existing one
 * to unlock adult content, depending on vm.hasPin. The typed digits live only in local Compose
 * state. The view model supplies hasPin and pinError, and it receives either closePin or
 * unlockAdult(pin). Tapping outside the card or on Cancelar closes the dialog, and the main button
 * hands the current digits to the view model.
 */
package com.calbenor.mobile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calbenor.mobile.AppViewModel

/** PIN de 4 digitos para conteudo adulto. Cria o PIN na primeira vez, depois pede. */
@Composable
fun PinDialog(vm: AppViewModel) {
    // Held by remember, so the text survives recompositions while the dialog stays composed and
    // starts empty each time the dialog enters composition.
    var pin by remember { mutableStateOf("") }
    // Read again on every recomposition, so the titles and the button label follow whatever hasPin
    // reports at that moment.
    val creating = !vm.hasPin

    // The dimmed full-screen scrim treats any tap outside the card as a dismissal. Passing
    // indication = null with its own interaction source keeps the tap from drawing a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.65f))
            .clickable(remember { MutableInteractionSource() }, indication = null) { vm.closePin() },
        contentAlignment = Alignment.Center
    ) {
        // The empty clickable on the card consumes taps inside it, so they never reach the scrim's
        // closePin handler. The width is 70% of the constrained maximum: on an 800dp-wide screen
        // widthIn caps it at 420dp, and fillMaxWidth then gives 294dp.
        Column(
            modifier = Modifier
                .widthIn(max = 420.dp)
                .fillMaxWidth(0.7f)
                .clip(RoundedCornerShape(10.dp))
                .background(Astro.steel)
                .border(1.dp, Astro.steelEdge, RoundedCornerShape(10.dp))
                .clickable(remember { MutableInteractionSource() }, indication = null) {}
                .padding(22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and the hint below it switch between the create and enter wording based on
            // creating.
            Text(
                if (creating) "Crie um PIN" else "Conteúdo adulto",
                color = Color.White, fontSize = 19.sp,
                fontWeight = FontWeight.Bold, fontFamily = Astro.display
            )
            Spacer(Modifier.height(6.dp))
            Text(
                if (creating) "Escolha 4 números. Ele vai ser pedido para mostrar as categorias adultas."
                else "Digite o PIN de 4 números.",
                color = Astro.textSoft, fontSize = 14.sp, textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))

            // input numerico de PIN
            Box(
                modifier = Modifier
                    .width(160.dp)
                    .height(52.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF0F0826).copy(alpha = 0.85f))
                    .border(1.dp, Color.White.copy(alpha = 0.22f), RoundedCornerShape(8.dp))
                    .focusRing(),
                contentAlignment = Alignment.Center
            ) {
                // Every edit is sanitised before it is stored. Pasting "12a34 5" keeps only the
                // digits "12345", and take(4) cuts that to "1234", so a fifth typed digit is
                // dropped. NumberPassword asks for a numeric keyboard, and
                // PasswordVisualTransformation masks each character on screen.
                BasicTextField(
                    value = pin,
                    onValueChange = { v ->
                        pin = v.filter { it.isDigit() }.take(4)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = Color.White, fontSize = 26.sp,
                        fontFamily = Astro.display, letterSpacing = 10.sp,
                        textAlign = TextAlign.Center
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    cursorBrush = SolidColor(Astro.accentHi)
                )
            }

            // The spacer sits inside let, so when pinError is null no gap is left under the input.
            vm.pinError?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = Astro.red, fontSize = 13.sp)
            }

            Spacer(Modifier.height(18.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Cancel calls the same closePin as tapping the scrim.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.dp, Astro.outlineEdge, RoundedCornerShape(8.dp))
                        .focusRing()
                        .clickable { vm.closePin() }
                        .padding(horizontal = 18.dp, vertical = 9.dp)
                ) { Text("Cancelar", color = Color.White, fontWeight = FontWeight.Medium) }

                // The confirm button sends pin exactly as it is, anywhere from zero to four
                // digits. Validation, creation and any error message are left to unlockAdult and
                // pinError.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Astro.accentBrush)
                        .focusRing()
                        .clickable { vm.unlockAdult(pin) }
                        .padding(horizontal = 18.dp, vertical = 9.dp)
                ) {
                    // The label reads "Criar e liberar" while creating and "Liberar" otherwise.
                    Text(
                        if (creating) "Criar e liberar" else "Liberar",
                        color = Color.White, fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
