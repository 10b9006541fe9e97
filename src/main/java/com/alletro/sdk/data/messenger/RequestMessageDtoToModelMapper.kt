package com.alletro.sdk.data.messenger

import com.alletro.sdk.data.Mapper
import javax.inject.Inject

class RequestMessageDtoToModelMapper @Inject constructor() :
    Mapper<RequestMessageDto, Message> {
    /**
     * Outgoing messages are always marked read, whatever the DTO says, so only incoming messages
     * can be unread.
     */
    override fun transform(source: RequestMessageDto): Message {
        return if (source.isIncoming) {
            Message.Incoming(
                id = source.requestId,
                text = source.text,
                createdDateTime = source.createdAt,
                isRead = source.isRead
            )
        } else {
            Message.Outgoing(
                id = source.requestId,
                text = source.text,
                createdDateTime = source.createdAt,
                isRead = true
            )
        }
    }
}
