/*
 * Fetches notifications on the network service's dispatcher and maps each DTO to a Notification.
 * The outcome is wrapped in a Result.
 */
package com.alletro.sdk.data.notifications.remote

import com.alletro.sdk.data.placements.remote.PlacementsApi
import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.notifications.Notification
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class NotificationsRemoteDatasource @Inject constructor(
    private val placementsApi: PlacementsApi,
    private val networkService: NetworkService,
) {
    suspend fun getNotifications(): Result<List<Notification>> =
        withContext(networkService.dispatcher) {
            try {
                val result = placementsApi.getNotifications().map { it.toNotification() }
                Result.success(result)
            } catch (e: Exception) {
                networkService.toFailureResult(e)
            }
        }

}
