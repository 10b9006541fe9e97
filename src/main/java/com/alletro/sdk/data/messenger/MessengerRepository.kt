package com.alletro.sdk.data.messenger

import javax.inject.Inject

internal class MessengerRepository @Inject constructor(
    private val messengerRemoteDatasource: MessengerRemoteDatasource,
) {
    suspend fun getRequestMessages(requestId: Int): Result<List<Message>> {
        return messengerRemoteDatasource.getRequestMessages(requestId)
    }

    suspend fun sendMessage(requestId: Int, message: String): Result<Unit> {
        return messengerRemoteDatasource.sendMessage(requestId, message)
    }

    suspend fun setMessagesRead(requestId: Int): Result<Unit> {
        return messengerRemoteDatasource.setMessagesRead(requestId)
    }

    /**
     * Fetches the full message list each time. A failed fetch passes through as a failure, and an
     * empty list gives a count of 0.
     */
    suspend fun getUnreadMessageCount(requestId: Int): Result<Int> {
        return getRequestMessages(requestId).map { messages ->
            messages.count { message -> !message.isRead }
        }
    }
}
