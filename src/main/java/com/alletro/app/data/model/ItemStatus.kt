/*
 * Wraps a nullable uploadStatus string, so callers must handle its absence.
 */
package com.alletro.app.data.model

data class ItemStatus(
    val uploadStatus: String?
)
