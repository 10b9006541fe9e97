/*
 * Retrofit interface with a suspending GET on notifications/ that returns notification DTOs.
 */
package com.alletro.sdk.data.notifications.remote

import com.alletro.sdk.data.notifications.remote.dto.NotificationDto
import retrofit2.http.GET

interface NotificationsApi {

    @GET("notifications/")
    suspend fun getNotifications(): List<NotificationDto>
}
