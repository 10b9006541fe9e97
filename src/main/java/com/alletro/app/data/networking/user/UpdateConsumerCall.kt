/*
 * Sends a ConsumerOld to the update endpoint and converts the returned consumer back into a
 * ConsumerOld wrapped in a Result. Errors follow the same mapping as the other calls here:
 * connectivity exceptions become NoInternetConnectionException, and HTTP errors become
 * ErrorResponseException when a message is available.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.ConsumerOld
import com.alletro.app.data.networking.ResponseWrapper
import com.alletro.app.data.networking.user.dto.ConsumerWrapper
import com.alletro.app.services.ErrorResponseException
import com.alletro.app.services.NetworkService
import com.alletro.app.services.NoInternetConnectionException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.Result

import retrofit2.HttpException

class UpdateConsumerCall(
    private val service: NetworkService,
    private val datasource: UserRemoteDatasource,
    private val consumerOld: ConsumerOld,
) {
    suspend operator fun invoke(): Result<ConsumerOld> {
        return try {
            // The cast requires the response data to be a ConsumerWrapper; otherwise it throws,
            // and the catch returns that exception unchanged as the failure.
            datasource.userApi.updateConsumer(
                consumerOld = consumerOld,
            ).let { responseWrapper: ResponseWrapper<*> ->
                Result.success(
                    (responseWrapper.data as ConsumerWrapper).consumer.toOldModel()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(
                when (e) {
                    is UnknownHostException, is SocketTimeoutException -> NoInternetConnectionException()
                    is HttpException -> service.getErrorResponseOrNull(e)?.message?.let {
                        ErrorResponseException(it)
                    } ?: e
                    else -> e
                }
            )
        }
    }
}
