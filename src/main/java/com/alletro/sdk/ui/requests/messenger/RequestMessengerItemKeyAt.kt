/*
 * Maps a list position to the key the given function returns for the item there.
 */
package com.alletro.sdk.ui.requests.messenger

private class RequestMessengerItemKeyAt(
    private val key: (MessengerItem) -> Any,
    private val items: List<MessengerItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
