package com.alletro.sdk.ui.paymentscreen

/** Resolves the content type of the item at a list index. */
internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the lookup throws before contentType is called.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
