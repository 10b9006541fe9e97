package com.alletro.app.data.model

/**
 * Only the sizes the playlist returns are set; the others stay null.
 */
data class Thumbnails(val high: Thumbnail?)

data class Thumbnail(val url: String, val width: Int, val height: Int)
