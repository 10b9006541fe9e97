/*
 * Turns a per-item content-type function into a lookup by position in the given item list.
 */
package com.alletro.sdk.ui.requests.messenger

private class RequestMessengerItemContentTypeAt(
    private val contentType: (MessengerItem) -> Any?,
    private val items: List<MessengerItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
