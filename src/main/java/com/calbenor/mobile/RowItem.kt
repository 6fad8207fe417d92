/*
 * Immutable list entry pairing display text, optional artwork and details with its action.
 */
package com.calbenor.mobile

data class RowItem(
    val title: String,
    val image: String?,
    val action: ItemAction,
    val plot: String? = null,
    val categoryId: String? = null,
    val subtitle: String? = null,
)
