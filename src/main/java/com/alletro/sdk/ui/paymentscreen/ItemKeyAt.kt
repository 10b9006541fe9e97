package com.alletro.sdk.ui.paymentscreen

/** Resolves the key of the item at a list index. */
internal class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the lookup throws before key is called.
     */
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
