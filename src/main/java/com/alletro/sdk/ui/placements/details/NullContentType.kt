package com.alletro.sdk.ui.placements.details

// Default content type for lazy list items: none.
private class NullContentType : (Any?) -> Any? {
    /**
     * Ignores the item, so every item gets the same null type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
