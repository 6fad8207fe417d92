package com.calbenor.mobile.ui

import androidx.compose.runtime.MutableState

import com.calbenor.mobile.SavedSession

// Marks the session as pending removal in the screen state.
internal class RemoveSessionAction(val p: SavedSession, val toRemove: MutableState<SavedSession?>) : () -> Unit {
    /**
     * Only records the chosen session in state; nothing is removed by this call.
     */
    override fun invoke() {
        toRemove.value = p
    }
}
