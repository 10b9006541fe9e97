/*
 * Returns a copy of the screen content in which one request item, found by its id, is replaced by
 * the result of a suspending transform.
 */
package com.alletro.sdk.ui.requests.main

import com.alletro.sdk.ui.requests.main.item.RequestItem
import kotlinx.collections.immutable.toPersistentList

internal suspend fun RequestsScreenContent.updateRequestItemContent(
    itemId: Int,
    requestItemTransform: suspend (RequestItem) -> RequestItem
): RequestsScreenContent {
    val newItems = run {
        val oldItems = requestsItems
        val itemIndex = oldItems.indexOfFirst { it.id == itemId }
        // When no id matches, the transform is never called and the items stay the same; otherwise
        // only the first match is replaced.
        if (itemIndex == -1) {
            oldItems
        } else {
            oldItems.toMutableList().apply {
                val oldItem = this[itemIndex]
                this[itemIndex] = requestItemTransform(oldItem)
            }
        }
    }
    return copy(requestsItems = newItems.toPersistentList())
}
