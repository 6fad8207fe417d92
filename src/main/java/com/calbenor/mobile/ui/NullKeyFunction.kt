/*
 * A key function that ignores its item and always returns null.
 */
package com.calbenor.mobile.ui

object NullKeyFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
