/*
 * Describes a series; only the id and name are required, and every other field defaults to null.
 */
package com.calbenor.core.model

data class Series(
    val seriesId: String,
    val name: String,
    val cover: String? = null,
    val plot: String? = null,
    val categoryId: String? = null,
    val added: Long? = null
)
