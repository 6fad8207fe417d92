/*
 * Test helpers drive MainActivity's Compose screens and its plain Android views through a compose
 * test rule. Each action first waits up to 15 seconds for its target, then acts, then calls
 * waitForIdle so the next step sees a settled screen. tap and screenTexts search the Compose
 * semantics tree first and then the View hierarchy that androidViews flattens, which reaches
 * elements Compose does not hold. loginDemo chains tap, type and waitText into a full sign-in.
 */
package com.calbenor.mobile.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.MainActivity
import com.calbenor.mobile.StandIn

/**
 * The star projection lets these helpers take any compose test rule whose activity is
 * MainActivity.
 */
typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** The app's view model, the one its screens got from viewModel(). */
val AppRule.vm: AppViewModel get() = ViewModelProvider(activity)[AppViewModel::class.java]

/** Waits until [text] is on the screen (the app's network calls run on their own threads). */
fun AppRule.waitText(text: String, timeoutMs: Long = 15_000) =
    waitUntil(timeoutMs) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

/**
 * Taps the first element showing [text] or described by it: in Compose, then among the Android views
 * the app shows (PlayerView's buttons, shown ones first).
 */
fun AppRule.tap(text: String) {
    val matcher = hasText(text) or hasContentDescription(text)
    // Both sources are polled because the target may exist in only one of them; waitUntil fails
    // the test if neither shows it in time.
    waitUntil(15_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() || activity.viewsWith(text).isNotEmpty() }
    // Compose matches win: the View hierarchy is only searched when no semantics node matches.
    if (onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty())
        // Scroll failures are swallowed so that nodes outside any scrollable container are still
        // clicked.
        onAllNodes(matcher).onFirstVisible().apply { runCatching { performScrollTo() } }.performClick()
    else activity.viewsWith(text).sortedBy { !it.isShown }.first().performClick()
    waitForIdle()
}

/** The Android views, under the activity's window, whose description or text is [text]. */
private fun MainActivity.viewsWith(text: String) =
    androidViews(window.decorView).filter { it.contentDescription?.toString() == text || (it as? TextView)?.text?.toString() == text }

/** [v] and every view under it. */
internal fun androidViews(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { androidViews(g.getChildAt(it)) } } ?: emptyList())

/**
 * Picks the first node with non-empty bounds; for bounds [empty, 10x10] it picks index 1, and when
 * all are empty, -1 is coerced to 0 so the first node is used.
 */
private fun androidx.compose.ui.test.SemanticsNodeInteractionCollection.onFirstVisible() =
    get(fetchSemanticsNodes().indexOfFirst { !it.boundsInRoot.isEmpty }.coerceAtLeast(0))

/**
 * Types into the empty field whose placeholder is [label], dialogs' fields too; with [label] "*", into
 * the last empty field drawn (the frontmost, such as the PIN dialog's, which has no placeholder).
 */
fun AppRule.type(label: String, text: String) {
    // A field already holding text is skipped, so typing never appends to earlier input.
    val empty = hasSetTextAction() and SemanticsMatcher("empty") { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
    // The placeholder is a separate text node beside the field, which is why both lookups below
    // use the unmerged tree.
    val field = if (label == "*") empty else empty and hasAnySibling(hasText(label))
    waitUntil(15_000) { onAllNodes(field, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    // When several fields match, onLast takes the one reported last.
    onAllNodes(field, useUnmergedTree = true).onLast().performTextInput(text)
    waitForIdle()
}

/**
 * The texts on the screen, in drawing order, with descriptions in brackets; then those of the
 * Android views shown (PlayerView's buttons).
 */
fun AppRule.screenTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(n: SemanticsNode) {
        // A Text property can hold several strings, and each is added separately.
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        // Empty editable text is left out, so blank fields add nothing.
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
        n.children.forEach(::walk)
    }
    walk(onRoot(useUnmergedTree = true).fetchSemanticsNode())
    // Only views that are shown and have a non-empty description are listed, and a TextView's own
    // text is not included.
    androidViews(activity.window.decorView).filter { it.isShown && !it.contentDescription.isNullOrEmpty() }.forEach { out += "[${it.contentDescription}]" }
    return out
}

/** From Login, through the Xtream tab, to Dashboard with the stand-in's demo account. */
fun AppRule.loginDemo() {
    tap("Xtream")
    type("Host", StandIn.XTREAM)
    type("Usuário", "demo")
    type("Senha", "demo123")
    tap("Entrar")
    // This text appears only after the dashboard loads, so its presence confirms that the login
    // succeeded.
    waitText("TV ao Vivo")
    // The stand-in's panel announces a newer version: the prompt is put off.
    waitText("Atualize o Astro Play")
    tap("Cancelar")
}
