/*
 * Holds a notification's title and text as parsed from JSON, and converts them into the
 * Notification model.
 */
package com.alletro.sdk.data.notifications.remote.dto

import com.alletro.sdk.models.notifications.Notification
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationDto(
    @Json(name= "title")
    val title: String,
    @Json(name= "text")
    val text: String,
) {
    /**
     * The third argument is passed by position as null.
     */
    fun toNotification() = Notification(
        title = title,
        text = text,
        null,
    )
}
