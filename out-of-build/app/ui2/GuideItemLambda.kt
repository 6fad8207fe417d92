/*
 * Implements several list callbacks in one function class, choosing the behavior by kind. Kinds 2,
 * 6, 8 and 12 build item keys from the element at the given index; kind 5 fills a LazyListScope;
 * every other kind reads the element and returns null. Each kind except 5 treats its argument as
 * an index into items.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.calbenor.mobile.CatalogEntry
import com.calbenor.mobile.ItemAction
import app.viewmodel.jobs.RowItem

// Key, content-type and list-content lambdas of the guide lists, picked by kind.
class GuideItemLambda(
    private val kind: Int,
    private val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The lookup still runs, so an index past the end throws IndexOutOfBoundsException
            // instead of returning null.
            items[(value as Number).toInt()]
            null
        }
        1 -> {
            items[(value as Number).toInt()]
            null
        }
        2 -> {
            val index = (value as Number).toInt()
            val item = items[index] as RowItem
            // Appending the index keeps keys distinct when two rows give the same itemKey; a lazy
            // list throws on duplicate keys.
            itemKey(item) + "#" + index
        }
        3 -> {
            items[(value as Number).toInt()]
            null
        }
        4 -> {
            items[(value as Number).toInt()]
            null
        }
        5 -> {
            val scope = value as LazyListScope
            // The key is null, so items are keyed by position; the content type comes from kind 4,
            // which always yields null.
            scope.items(items.size, null, GuideItemLambda(4, items), listItemContent(items))
            Unit
        }
        6 -> {
            val index = (value as Number).toInt()
            val item = items[index] as RowItem
            itemKey(item) + "#" + index
        }
        7 -> {
            items[(value as Number).toInt()]
            null
        }
        8 -> {
            val index = (value as Number).toInt()
            val item = items[index] as RowItem
            val play = item.action as ItemAction.PlayLive
            "${play.url}#$index"
        }
        9 -> {
            items[(value as Number).toInt()]
            null
        }
        10 -> {
            items[(value as Number).toInt()]
            null
        }
        11 -> {
            items[(value as Number).toInt()]
            null
        }
        12 -> {
            // Two entries equal in all four fields produce the same key.
            val item = items[(value as Number).toInt()] as CatalogEntry
            "${item.title}|${item.image}|${item.action}|${item.categoryId}"
        }
        else -> {
            items[(value as Number).toInt()]
            null
        }
    }
}
