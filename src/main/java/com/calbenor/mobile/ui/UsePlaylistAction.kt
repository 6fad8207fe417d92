/*
 * A callback that passes its captured saved session to the view model each time it is invoked.
 */
package com.calbenor.mobile.ui

import com.calbenor.mobile.AppViewModel
import com.calbenor.mobile.SavedSession

internal class UsePlaylistAction(val vm: AppViewModel, val p: SavedSession) : () -> Unit {
    override fun invoke() {
        vm.useSavedPlaylist(p)
    }
}
