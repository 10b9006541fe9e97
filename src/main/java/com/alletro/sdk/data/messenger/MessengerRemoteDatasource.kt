/*
 * Wraps three messenger API calls for one request id (loading messages, sending text, marking
 * messages read), each run on the network service's dispatcher, with any thrown exception returned
 * as a failure Result instead of propagating.
 */
package com.alletro.sdk.data.messenger

import com.alletro.sdk.data.remote.NetworkService
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class MessengerRemoteDatasource @Inject constructor(
    private val messengerApi: MessengerApi,
    private val networkService: NetworkService,
    private val requestMessageDtoToModelMapper: RequestMessageDtoToModelMapper
) {

    suspend fun getRequestMessages(requestId: Int): Result<List<Message>> = withContext(networkService.dispatcher) {
        try {
            // A mapping exception is caught like a network one, so one bad message fails the whole
            // list.
            val messages = messengerApi.getRequestMessages(requestId).map { requestMessageDtoToModelMapper.transform(it) }
            Result.success(messages)
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun sendMessage(requestId: Int, message: String): Result<Unit> = withContext(networkService.dispatcher) {
        try {
            // The text is wrapped in a creation-form DTO; any API response is discarded.
            messengerApi.sendMessage(requestId, RequestMessageCreationFormDto(message))
            Result.success(Unit)
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun setMessagesRead(requestId: Int): Result<Unit> = withContext(networkService.dispatcher) {
        try {
            messengerApi.setMessagesRead(requestId)
            Result.success(Unit)
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }
}
