package com.alletro.app.data.model

/**
 * A resource's kind and video id; data class equality compares both.
 */
data class ResourceID(val kind: String, val videoId: String)
