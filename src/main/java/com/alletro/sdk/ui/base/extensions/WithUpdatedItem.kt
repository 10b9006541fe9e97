package com.alletro.sdk.ui.base.extensions

/**
 * Find and update item in collection
 *
 * @param T Generic collection's item
 * @param isTargetItem function that verifies that item is a target (desired)
 * @param update suspend function that updates target item into a new updated item
 *
 * @return either updated collection or a same collection of target item was not found
 */
suspend inline fun <T, TCollection : Collection<T>> TCollection.withUpdatedItem(
    isTargetItem: (T) -> Boolean,
    update: suspend (T) -> T
): List<T> {
    // Only the first item matching isTargetItem is updated. If none matches, a plain copy is
    // returned and update is never called.
    val existedItemIndex = indexOfFirst(isTargetItem)
    if(existedItemIndex == -1) return toList()

    // The edit is made on a copy, so the receiver collection stays unchanged.
    val newItems = toMutableList()
    val existedItem = newItems[existedItemIndex]
    val updatedItem = update(existedItem)
    newItems[existedItemIndex] = updatedItem

    return newItems
}
