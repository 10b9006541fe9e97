/*
 * Display-ready strings for one notification row; the date string may be absent.
 */
package com.alletro.sdk.ui.notifications.item

data class NotificationItem(
    val title: String,
    val text: String,
    val dateTimeFormatted: String?
)
