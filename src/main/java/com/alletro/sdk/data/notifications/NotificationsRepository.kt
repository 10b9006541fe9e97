/*
 * Keeps an in-memory list of notifications fetched through the remote datasource. As a singleton,
 * this one cache is shared by every class that has it injected. updateNotificationsCache fills or
 * refreshes the cache, and numberOfNewNotifications reads its size.
 */
package com.alletro.sdk.data.notifications

import com.alletro.sdk.data.notifications.remote.NotificationsRemoteDatasource
import com.alletro.sdk.models.notifications.Notification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NotificationsRepository @Inject constructor(
    private val notificationsRemoteDatasource: NotificationsRemoteDatasource,
) {
    private var notificationsCache: List<Notification> = emptyList()

    /**
     * This counts every cached notification. It is 0 until the first successful update.
     */
    val numberOfNewNotifications: Int
        get() = notificationsCache.size

    fun markAllRead() {

    }

    suspend fun updateNotificationsCache(reload: Boolean = false): Result<List<Notification>> {
        // An empty cache is fetched again even when reload is false, so an empty server reply
        // leads to a new request on each call.
        if (notificationsCache.isNotEmpty() && !reload) {
            return Result.success(notificationsCache)
        }
        val result = notificationsRemoteDatasource.getNotifications()
        // On failure the previous cache is kept unchanged.
        if (result.isFailure) {
            return result
        }
        notificationsCache = result.getOrNull() ?: emptyList()
        return Result.success(notificationsCache)
    }
}
