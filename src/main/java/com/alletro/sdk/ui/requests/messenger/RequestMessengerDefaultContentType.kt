package com.alletro.sdk.ui.requests.messenger

// Default content type for list items: none.
private object RequestMessengerDefaultContentType : (Any?) -> Nothing? {

    /**
     * Every item yields null, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
