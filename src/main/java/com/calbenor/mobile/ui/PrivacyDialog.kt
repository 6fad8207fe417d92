/*
 * Shows an in-app privacy policy as a full-screen overlay with a fixed header, a scrollable list
 * of titled sections and a close button. The section texts come from the file-level list of
 * title/body pairs, and each pair is drawn in order as a heading followed by its paragraph. The
 * system back button, a tap on the dimmed backdrop and the close button all call the one onDismiss
 * callback. The caller therefore decides whether the overlay is shown, and the composable keeps no
 * open or closed state of its own.
 */
package com.calbenor.mobile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Política de privacidade in-app (sem link externo).

private val SECTIONS = listOf(
    "O que é o Astro Play" to
        "O Astro Play é um reprodutor (player) para Android. Ele toca os conteúdos do serviço que você já assina, usando o seu código, os dados Xtream (host, usuário e senha) ou o link da sua lista M3U. O aplicativo não fornece, não hospeda e não inclui nenhum canal, filme ou série.",
    "Quais dados o aplicativo usa" to
        "• Dados de conexão que você digita. Ficam só no seu aparelho e são enviados apenas ao servidor que você indicou.\n" +
        "• Identificador do aparelho (ANDROID_ID), usado só para garantir um teste grátis por aparelho.\n" +
        "• Preferências locais: favoritos, recentes, onde você parou e listas em cache. Tudo fica no aparelho.",
    "O que o aplicativo não faz" to
        "Não coleta nome, e-mail, telefone, localização ou contatos além do que você informa. Não exibe anúncios, não usa rastreadores de terceiros e não vende nem compartilha dados.",
    "Para onde os dados vão" to
        "Os dados de conexão vão somente ao servidor escolhido. No código de ativação e no teste grátis, o aplicativo fala com o servidor do seu revendedor para validar o acesso. Em host ou M3U de outro serviço, consulte a política desse serviço.",
    "Como apagar os dados" to
        "Toque em Sair nas configurações do aplicativo, ou desinstale o aplicativo. O registro do teste grátis fica no servidor do revendedor apenas para impedir um segundo teste no mesmo aparelho.",
    "Crianças" to
        "O aplicativo não é direcionado a menores de 13 anos e não coleta conscientemente dados de crianças.",
    "Contato" to
        "Dúvidas sobre privacidade: fale com o seu revendedor pelo canal indicado em Minha assinatura.",
)

/**
 * The caller must drop this composable from composition when onDismiss fires, because while it
 * stays composed the BackHandler keeps intercepting back presses.
 */
@Composable
fun PrivacyDialog(onDismiss: () -> Unit) {
    // O botão voltar fecha o overlay.
    BackHandler(onBack = onDismiss)

    // One shape is used by both clip and border, so the outline follows the clipped rounded
    // corners exactly.
    val shape = RoundedCornerShape(10.dp)
    // Scrim: tocar fora do card fecha o diálogo.
    val scrimInteraction = remember { MutableInteractionSource() }
    // The scrim covers the whole screen and passes a null indication, so a tap outside the card
    // closes the overlay without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable(
                interactionSource = scrimInteraction,
                indication = null,
            ) { onDismiss() },
        contentAlignment = Alignment.Center,
    ) {
        // The card gets its own interaction source, so its empty click handler does not share
        // press state with the scrim.
        val cardInteraction = remember { MutableInteractionSource() }
        // The width is 86% of the available width capped at 560dp, so a 400dp screen gives about
        // 344dp and a 1000dp screen hits the cap. The height is always 86%. The clickable sits
        // before padding, so the padded edge also swallows taps instead of letting them reach the
        // scrim.
        Column(
            modifier = Modifier
                .widthIn(max = 560.dp)
                .fillMaxWidth(0.86f)
                .fillMaxHeight(0.86f)
                .clip(shape)
                .background(Astro.steel)
                .border(1.dp, Astro.steelEdge, shape)
                // Consome o clique do card para não fechar ao tocar dentro dele.
                .clickable(interactionSource = cardInteraction, indication = null) {}
                .padding(22.dp),
        ) {
            Text(
                "Política de privacidade", color = Color.White,
                fontSize = 19.sp, fontWeight = FontWeight.Bold, fontFamily = Astro.display,
            )
            Text(
                "Atualizada em 15 de outubro de 2026",
                color = Astro.textMuted, fontSize = 12.sp,
            )
            Spacer(Modifier.height(10.dp))
            // weight(1f) gives the sections only the height left after the header, spacers and
            // button. Only this column scrolls, and the close button keeps its space at the
            // bottom.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Each pair is destructured into title and body in list order, and an empty list
                // would leave just the header and the button.
                SECTIONS.forEach { (title, body) ->
                    Text(
                        title, color = Astro.accentHi, fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                    )
                    // Bodies can contain newline characters, which Text shows as line breaks, so
                    // the bulleted section needs no extra layout.
                    Text(body, color = Astro.textSoft, fontSize = 13.sp)
                }
            }
            Spacer(Modifier.height(14.dp))
            // Unlike the scrim and the card, this clickable keeps the default indication, so
            // presses on the full-width close button give visible feedback.
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Astro.accentBrush)
                    .focusRing()
                    .clickable { onDismiss() }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) { Text("Fechar", color = Color.White, fontWeight = FontWeight.Bold) }
        }
    }
}
