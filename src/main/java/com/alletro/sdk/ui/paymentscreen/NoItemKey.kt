package com.alletro.sdk.ui.paymentscreen

/** Default lookup that yields no value for any item. */
internal class NoItemKey : (Any?) -> Any? {
    /**
     * Every item, including null, maps to null, so no item gets a distinct value.
     */
    override fun invoke(item: Any?): Any? = null
}
