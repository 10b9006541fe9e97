/*
 * Immutable value holding a notification's title, text and an optional date-time kept as a string.
 */
package com.alletro.sdk.models.notifications

data class Notification(
    val title : String,
    val text: String,
    val dateTime: String?
)
