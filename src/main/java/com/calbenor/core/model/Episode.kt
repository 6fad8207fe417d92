/*
 * Holds one episode; the extension defaults to mp4, while image and plot are optional.
 */
package com.calbenor.core.model

data class Episode(
    val id: String,
    val episodeNum: Int,
    val seasonNum: Int,
    val title: String,
    val containerExt: String = "mp4",
    val image: String? = null,
    val plot: String? = null,
)
