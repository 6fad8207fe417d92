package com.calbenor.core.model

/** Filme VOD. */
data class Movie(
    val streamId: String,
    val name: String,
    val cover: String? = null,
    val plot: String? = null,
    val categoryId: String? = null,
    val containerExt: String = "mp4",
    val added: Long? = null,
)
