/*
 * Holds one season's number together with its list of Episode values.
 */
package com.calbenor.core.model

data class Season(
    val number: Int,
    val episodes: List<Episode>
)
