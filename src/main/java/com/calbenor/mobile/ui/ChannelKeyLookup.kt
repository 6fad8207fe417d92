/*
 * Adapts a two-argument key function to index-only lookup by fetching items[i] and passing both.
 */
package com.calbenor.mobile.ui

import com.calbenor.mobile.RowItem

class ChannelKeyLookup(
    private val key: (Int, RowItem) -> Any,
    private val items: List<RowItem>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
