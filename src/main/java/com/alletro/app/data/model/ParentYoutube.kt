/*
 * One page of list results with its items, counts and next-page token.
 */
package com.alletro.app.data.model

data class ParentYoutube(
    val kind: String,
    val etag: String,
    val nextPageToken: String,
    val items: List<Item>,
    val pageInfo: PageInfo
)
