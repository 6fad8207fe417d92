package com.calbenor.mobile.ui

import com.calbenor.mobile.RowItem

class ChannelContentType(private val items: List<RowItem>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i] // sem tipo de conteúdo; o item é só lido
        // Always null, so rows are never told apart by content type.
        return null
    }
}
