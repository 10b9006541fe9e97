/*
 * Immutable item record pairing a Snippet with an ItemStatus that may be null.
 */
package com.alletro.app.data.model

data class Item(
    val kind: String,
    val etag: String,
    val id: String,
    val snippet: Snippet,
    val status: ItemStatus?
)
