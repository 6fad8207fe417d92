package com.calbenor.core.model

/** Canal ao vivo. */
data class Channel(
    val streamId: String,
    val name: String,
    val logo: String? = null,
    val categoryId: String? = null,
    /** ID de canal para casar com a EPG. */
    val epgChannelId: String? = null,
)
