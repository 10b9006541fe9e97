/*
 * Plain immutable value holding text, numeric and nested thumbnail and resource fields, with no
 * parsing or validation of its own.
 */
package com.alletro.app.data.model

data class Snippet(
    val publishedAt: String,
    val channelId: String,
    val title: String,
    val description: String,
    val thumbnails: Thumbnails,
    val channelTitle: String,
    val playlistId: String,
    val position: Long,
    val resourceId: ResourceID,
    val videoOwnerChannelTitle: String,
    val videoOwnerChannelId: String
)
