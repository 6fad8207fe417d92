package com.calbenor.core.model

/** Um programa do guia (EPG). */
data class EpgProgram(
    val channelId: String,
    val title: String,
    val start: Long,
    val end: Long,
    val description: String? = null,
)
