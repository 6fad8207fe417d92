/*
 * Turns a function from item to key into a lookup by index over items.
 */
package com.calbenor.mobile.ui

class ItemKeyAt(val key: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
