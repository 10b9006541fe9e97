/*
 * Rows of a messenger list, each either a day group header with a date string or one of three
 * message card kinds.
 */
package com.alletro.sdk.ui.requests.messenger

internal sealed class MessengerItem {

    data class DayGroupHeader(val date: String) : MessengerItem()

    /**
     * All card kinds share text and time, but only incoming and info cards track read state.
     */
    sealed class MessageCard : MessengerItem() {
        abstract val text: String
        abstract val time: String

        data class Incoming(
            override val text: String,
            override val time: String,
            val isRead: Boolean,
        ) : MessageCard()

        data class Info(
            override val text: String,
            override val time: String,
            val isRead: Boolean,
        ) : MessageCard()

        data class Outgoing(
            override val text: String,
            override val time: String,
        ) : MessageCard()

    }
}
