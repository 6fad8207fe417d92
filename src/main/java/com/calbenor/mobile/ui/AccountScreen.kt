/*
 * Shows a modal subscription dialog over a dimmed backdrop, built from the account, expiry and
 * trial state held by AppViewModel. The left column lists the name, status and validity rows, plus
 * an optional warning and a close button. When the server is the app's own and a renew link
 * exists, a right column adds a QR code and a WhatsApp button. The back key, a tap on the backdrop
 * and the Fechar button all call vm.closeAccount(); Linha draws each label and value row.
 */
package com.calbenor.mobile.ui

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbenor.mobile.AppViewModel

@Composable
fun AccountDialog(vm: AppViewModel) {
    // Intercepts the back key so it closes the dialog rather than leaving the screen behind it.
    BackHandler { vm.closeAccount() }

    val acc = vm.account
    val expired = vm.isExpired
    // The link is kept only for the app's own server; a null here hides the right column and
    // narrows the card.
    val renewLink = if (vm.isOwnServer) vm.renewLink else null

    // The full-screen backdrop is clickable with no indication, so tapping outside the card closes
    // the dialog without a ripple.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.65f))
            .clickable(remember { MutableInteractionSource() }, null) { vm.closeAccount() },
        contentAlignment = Alignment.Center,
    ) {
        // Width depends on the right column: with a link, 86% of the available width capped at
        // 640dp; without, 60% capped at 440dp. On a 1000dp-wide screen that gives 640dp or 440dp.
        // The empty clickable on the card consumes taps so that clicks inside it never reach the
        // backdrop and close it.
        Row(
            Modifier
                .widthIn(max = if (renewLink != null) 640.dp else 440.dp)
                .fillMaxWidth(if (renewLink != null) 0.86f else 0.6f)
                .clip(RoundedCornerShape(10.dp))
                .background(Astro.steel)
                .border(1.dp, Astro.steelEdge, RoundedCornerShape(10.dp))
                .clickable(remember { MutableInteractionSource() }, null) {}
                .padding(22.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(Icons.Filled.Person, null, Modifier.size(36.dp), tint = Color.White)
                Spacer(Modifier.height(4.dp))
                Text("Minha assinatura", color = Color.White, fontSize = 20.sp,
                    fontWeight = FontWeight.Bold, fontFamily = Astro.display)
                Spacer(Modifier.height(16.dp))

                // A missing account shows a dash instead of a name.
                Linha("Nome", acc?.name ?: "—", Astro.textSoft)
                Spacer(Modifier.height(10.dp))

                Linha("Status", if (expired) "Expirado" else "Ativo",
                    if (expired) Astro.red else Astro.textSoft)
                Spacer(Modifier.height(10.dp))

                // The label changes for trials, and the date turns red when the account is a trial
                // or expiring soon; if fmtDateTime returns null, a dash is shown.
                Linha(
                    if (vm.isTrial) "Teste grátis até" else "Validade",
                    fmtDateTime(acc?.expDate) ?: "—",
                    if (vm.isTrial || vm.expiringSoon) Astro.red else Astro.accentHi,
                )

                // Aviso: para teste mostra o tempo restante; senão vem como “⚠ {aviso}”.
                val aviso = vm.trialRemaining ?: vm.expiryWarning
                // The spacer sits inside the check, so no gap is left when there is no warning;
                // the ⚠ prefix follows vm.isTrial, not which of the two values was picked.
                if (aviso != null) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        if (vm.isTrial) aviso else "⚠ $aviso",
                        color = Astro.red, fontSize = 13.sp, textAlign = TextAlign.Center,
                    )
                }
                Spacer(Modifier.height(18.dp))
                // focusRing comes before clickable, so the button shows focus for non-touch
                // navigation; it closes the dialog like the back key and the backdrop.
                Box(
                    Modifier.clip(RoundedCornerShape(8.dp))
                        .border(1.dp, Astro.outlineEdge, RoundedCornerShape(8.dp))
                        .focusRing()
                        .clickable { vm.closeAccount() }
                        .padding(horizontal = 22.dp, vertical = 9.dp),
                    contentAlignment = Alignment.TopStart,
                ) { Text("Fechar", color = Color.White, fontWeight = FontWeight.Medium, maxLines = 1) }
            }

            // ── Coluna DIREITA: página para renovação (QR + WhatsApp) ────
            if (renewLink != null) {
                // Both columns take weight 1f, so they split the card's width equally after this
                // 22dp gap.
                Spacer(Modifier.width(22.dp))
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The heading reads Assinar for a trial and Renovar otherwise.
                    Text(if (vm.isTrial) "Assinar" else "Renovar", color = Color.White,
                        fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.display)
                    Spacer(Modifier.height(8.dp))
                    // The QR code encodes renewLink and is drawn 170dp square.
                    QrCode(renewLink, 170.dp)
                    Spacer(Modifier.height(8.dp))
                    Text("Aponte a câmera do celular: abre o WhatsApp do seu revendedor com a mensagem pronta.",
                        color = Astro.textSoft, fontSize = 12.sp, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(10.dp))
                    // This full-width button calls vm.openWhatsApp(), an on-device alternative to
                    // scanning the code.
                    Box(
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Astro.accentBrush)
                            .focusRing()
                            .clickable { vm.openWhatsApp() }
                            .padding(horizontal = 0.dp, vertical = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text("Abrir WhatsApp", color = Color.White, fontSize = 14.sp,
                            fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

/**
 * Lays out one row, with the label at the left in the soft text colour and the value pushed to the
 * right edge by SpaceBetween, in the colour the caller passes.
 */
@Composable
private fun Linha(rotulo: String, valor: String, cor: Color) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top) {
        Text(rotulo, color = Astro.textSoft, fontSize = 15.sp)
        Text(valor, color = cor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}
