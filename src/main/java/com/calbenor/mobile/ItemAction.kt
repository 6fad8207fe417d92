package com.calbenor.mobile

/** O que acontece ao clicar num item. */
sealed interface ItemAction {
    data class OpenSeries(val seriesId: String) : ItemAction
    data class PlayVod(val url: String) : ItemAction
    /**
     * Live playback carries the URL plus an optional stream id.
     */
    data class PlayLive(val url: String, val streamId: String?) : ItemAction
}
