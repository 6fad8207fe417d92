/*
 * Keys each row by rowKey plus its index, so repeated rowKeys stay distinct.
 */
package com.calbenor.mobile.ui

import com.calbenor.mobile.RowItem

object ChannelItemKey : (Int, RowItem) -> Any {
    override fun invoke(i: Int, item: RowItem): Any = rowKey(item) + "#" + i
}
