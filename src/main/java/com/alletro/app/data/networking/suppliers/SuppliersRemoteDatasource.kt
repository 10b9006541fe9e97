/*
 * Fetches suppliers over Retrofit on the IO dispatcher and returns a Result instead of throwing:
 * supplier DTOs become models on success, and failures are mapped to app exceptions.
 */
package com.alletro.app.data.networking.suppliers

import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SuppliersRemoteDatasource internal constructor(
    private val networkService: NetworkService,
    private val suppliersService: SuppliersService,
) {

    suspend fun getSuppliers() = withContext(networkService.dispatcherProvider.io) {
        try {
            val response = suppliersService.getSuppliers()

            return@withContext Result.success(
                response.data.suppliers.map { it.toModel() },
            )

        } catch (error: Exception) {
            error.printStackTrace()

            // Unknown host and socket timeout both become NoInternetConnectionException; any other
            // exception except HttpException stays as caught.
            when (error) {
                is UnknownHostException,
                is SocketTimeoutException,
                -> Result.failure(NoInternetConnectionException())

                is HttpException -> {
                    val errorResponse = networkService.getErrorResponseOrNull(error)

                    // When the error body parses and has a message, ErrorResponseException carries
                    // it; otherwise the raw HttpException is returned.
                    return@withContext errorResponse?.message?.let {
                        Result.failure(ErrorResponseException(it))
                    } ?: Result.failure(error)
                }

                else -> return@withContext Result.failure(error)
            }
        }
    }
}
