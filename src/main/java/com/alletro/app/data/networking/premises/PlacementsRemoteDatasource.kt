/*
 * Runs each PlacementsApi call on an IO dispatcher from a suspend function. getPlacements wraps
 * its outcome in a Result and turns connectivity and HTTP errors into the app's own exceptions.
 * The invoice, room and order-list calls return the raw APIResponse and let any exception reach
 * the caller.
 */
package com.alletro.app.data.networking.premises

import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.Placement
import com.alletro.app.data.model.Room
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import com.google.gson.JsonElement
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PlacementsRemoteDatasource(
    private val dispatcherProvider: DispatcherProvider,
    val placementsApi: PlacementsApi,
    private val networkService: NetworkService
) {
    suspend fun getPlacements(): Result<List<Placement>> {
        return withContext(networkService.dispatcherProvider.io) {
            try {
                // A null response, data or placements list becomes an empty list, so a success
                // never carries null.
                Result.success(placementsApi.getPlacements()?.data?.placements.orEmpty())
            } catch (e: Exception) {
                // The stack trace is printed before the exception is mapped, so every caught
                // exception is logged whatever its type.
                e.printStackTrace()
                when (e) {
                    // Connectivity problems are reported as a missing connection
                    is UnknownHostException, is SocketTimeoutException ->
                        Result.failure(NoInternetConnectionException())
                    is HttpException -> {
                        // When the error body yields no message, the original HttpException is
                        // kept as the failure so its status stays available.
                        val message = networkService.getErrorResponseOrNull(e)?.message
                        if (message != null) {
                            Result.failure(ErrorResponseException(message))
                        } else {
                            Result.failure(e)
                        }
                    }
                    else -> Result.failure(e)
                }
            }
        }
    }

    suspend fun getPlacementInvoice(
        placement: Placement
    ): APIResponse<JsonElement> = withContext(dispatcherProvider.io) {
        // Only the placement's id reaches the API, and exceptions here are not caught, unlike in
        // getPlacements.
        placementsApi.getPlacementInvoice(
            placement.id
        )
    }

    suspend fun sendRoom(room: Room): APIResponse<JsonElement> = withContext(dispatcherProvider.io) {
        placementsApi.addPlacement(
            room
        )
    }

    suspend fun getOrderList(
        dateGte: String,
        dateLte: String,
        placement: List<String>,
        services: List<String>,
        suppliers: List<String>
    ): APIResponse<JsonElement> = withContext(dispatcherProvider.io) {
        // The date strings and filter lists are forwarded unchanged and in this order.
        placementsApi.getListOrder(
            dateGte, dateLte, placement, services, suppliers
        )
    }
}
