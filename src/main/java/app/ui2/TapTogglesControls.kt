/*
 * Adds a tap handler that writes straight into five state holders owned by the caller, so anything
 * else reading them sees each tap at once. Because the block is keyed on Unit, it is not restarted
 * when other holders are passed later, so the holders from the first composition stay in use.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** A tap closes the open menus, or else toggles the controls, and records the tap time. */
internal fun Modifier.TapTogglesControls(
    controlsVisible: MutableState<Boolean>,
    menuOpen: MutableState<Boolean>,
    lastInteraction: MutableLongState,
    tracksOpen: MutableState<Boolean>,
    speedOpen: MutableState<Boolean>,
): Modifier = pointerInput(Unit) {
    // While any menu is open, a tap only closes all three menus and leaves the controls as they
    // are; the tap time is recorded in both cases.
    detectTapGestures(onTap = {
        if (menuOpen.value || tracksOpen.value || speedOpen.value) {
            // Closing all three menus, not just the open one, means the next tap toggles the
            // controls unless a menu is reopened in between.
            menuOpen.value = false
            tracksOpen.value = false
            speedOpen.value = false
        } else {
            controlsVisible.value = !controlsVisible.value
        }
        lastInteraction.longValue = System.currentTimeMillis()
    })
}
