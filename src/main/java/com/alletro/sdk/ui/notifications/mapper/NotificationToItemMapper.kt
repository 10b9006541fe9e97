/*
 * Turns a Notification model into a NotificationItem for the notifications UI. Title and text are
 * copied unchanged, and the optional date-time becomes a display string through the injected
 * DateTimeService.
 */
package com.alletro.sdk.ui.notifications.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.notifications.Notification
import com.alletro.sdk.ui.notifications.item.NotificationItem
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import javax.inject.Inject

internal class NotificationToItemMapper @Inject constructor(private val dateTimeService: DateTimeService) :
    Mapper<Notification, NotificationItem> {
    override fun transform(source: Notification): NotificationItem {
        val title = source.title
        val text = source.text
        val dateTime = source.dateTime
        // A null dateTime gives a null dateTimeFormatted, so the formatter is not called and the
        // card later leaves out its date line.
        val dateTimeFormatted = dateTime?.let {
            dateTimeService.formatUtcToPattern(it, "dd MMMM yyyy, HH:mm")
        }

        return NotificationItem(title, text, dateTimeFormatted)
    }
}
