/*
 * Maps an index to the key that the key function returns for the item at that position.
 */
package com.alletro.sdk.ui.placements.details

private class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override fun invoke(p1: Int): Any {
        val item = items[p1]
        return key(item)
    }

}
