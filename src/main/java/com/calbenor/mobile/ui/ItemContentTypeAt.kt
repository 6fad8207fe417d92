/*
 * Turns a function from item to content type into a lookup by index over items.
 */
package com.calbenor.mobile.ui

class ItemContentTypeAt(val contentType: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
