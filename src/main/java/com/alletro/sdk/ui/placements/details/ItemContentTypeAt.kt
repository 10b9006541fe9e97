/*
 * Maps an index to the content type that contentType returns for the item at that position.
 */
package com.alletro.sdk.ui.placements.details

private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return contentType(item)
    }

}
