/*
 * Models chat messages as a closed set of three kinds: info, outgoing and incoming. Each kind
 * carries the same id, text, read flag and timestamp string, so callers can branch over all of
 * them with an exhaustive when.
 */
package com.alletro.sdk.data.messenger

sealed class Message {
    abstract val id: Int
    abstract val text: String
    abstract val isRead: Boolean
    abstract val createdDateTime: String

    class Info(
        override val id: Int,
        override val text: String,
        override val isRead: Boolean,
        override val createdDateTime: String,
    ) : Message()

    class Outgoing(
        override val id: Int,
        override val text: String,
        override val isRead: Boolean,
        override val createdDateTime: String,
    ) : Message()

    class Incoming(
        override val id: Int,
        override val text: String,
        override val isRead: Boolean,
        override val createdDateTime: String,
    ) : Message()
}
