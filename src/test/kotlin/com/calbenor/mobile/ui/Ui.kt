package com.calbenor.mobile.ui

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.MainActivity
import com.calbenor.mobile.StandIn

typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** The app's view model, the one its screens got from viewModel(). */
val AppRule.vm: AppViewModel get() = ViewModelProvider(activity)[AppViewModel::class.java]

/** Waits until [text] is on the screen (the app's network calls run on their own threads). */
fun AppRule.waitText(text: String, timeoutMs: Long = 15_000) =
    waitUntil(timeoutMs) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

fun AppRule.tap(text: String) {
    waitText(text)
    onAllNodesWithText(text).onFirstVisible().apply { runCatching { performScrollTo() } }.performClick()
    waitForIdle()
}

private fun androidx.compose.ui.test.SemanticsNodeInteractionCollection.onFirstVisible() =
    get(fetchSemanticsNodes().indexOfFirst { !it.boundsInRoot.isEmpty }.coerceAtLeast(0))

/** Types into the empty field whose placeholder is [label]. */
fun AppRule.type(label: String, text: String) {
    waitText(label)
    onNode(hasSetTextAction() and hasAnySibling(hasText(label))).performTextInput(text)
    waitForIdle()
}

/** The texts on the screen, in drawing order. */
fun AppRule.screenTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
        n.children.forEach(::walk)
    }
    walk(onRoot(useUnmergedTree = true).fetchSemanticsNode())
    return out
}

/** From Login, through the Xtream tab, to Dashboard with the stand-in's demo account. */
fun AppRule.loginDemo() {
    tap("Xtream")
    type("Host", StandIn.XTREAM)
    type("Usuário", "demo")
    type("Senha", "demo123")
    tap("Entrar")
    waitText("TV ao Vivo")
    // The stand-in's panel announces a newer version: the prompt is put off.
    waitText("Atualize o Astro Play")
    tap("Cancelar")
}
