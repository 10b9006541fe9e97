/*
 * Turns a list of messages into one flat list of messenger items, one day at a time.
 * MessagesHandler.groupByDay splits the messages into (day, messages) pairs. Each message becomes
 * a card whose time comes from DateTimeService. The cards of each group are then followed by a
 * header that shows the group's day as a date. The order of groups and of messages inside them is
 * the order groupByDay returns.
 */
package com.alletro.sdk.data.messenger

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.messenger.MessengerItem
import javax.inject.Inject

internal class RequestMessagesToMessengerItemsMapper @Inject constructor(
    private val messengerHandler: MessagesHandler,
    private val dateTimeService: DateTimeService,
) : Mapper<List<Message>, List<MessengerItem>> {

    companion object {
        /**
         * The pattern gives a 24-hour hour and minute, each two digits, so five past nine in the
         * evening shows as 21:05.
         */
        private const val MESSAGES_TIME_PATTERN = "HH:mm"
        /**
         * The pattern gives a two-digit day of month, the full month name and a four-digit year.
         */
        private const val MESSAGES_DATE_PATTERN = "dd MMMM yyyy"
    }

    override fun transform(source: List<Message>): List<MessengerItem> {
        val items = mutableListOf<MessengerItem>()

        // If groupByDay returns no groups, the result is an empty list.
        messengerHandler.groupByDay(source).forEach { (day, messages) ->
            val messageCards = messages.map { message ->
                when (message) {
                    is Message.Incoming -> MessengerItem.MessageCard.Incoming(
                        text = message.text,
                        time = dateTimeService.formatUtcToPattern(
                            dateTimeUtc = message.createdDateTime,
                            pattern = MESSAGES_TIME_PATTERN
                        ),
                        isRead = message.isRead
                    )

                    is Message.Outgoing -> MessengerItem.MessageCard.Outgoing(
                        text = message.text,
                        time = dateTimeService.formatUtcToPattern(
                            dateTimeUtc = message.createdDateTime,
                            pattern = MESSAGES_TIME_PATTERN
                        )
                    )

                    is Message.Info -> MessengerItem.MessageCard.Info(
                        text = message.text,
                        time = dateTimeService.formatUtcToPattern(
                            dateTimeUtc = message.createdDateTime,
                            pattern = MESSAGES_TIME_PATTERN
                        ),
                        isRead = message.isRead
                    )
                }
            }

            // Within each group the cards are added before the header, so each day's header comes
            // after that day's messages in the result.
            items += messageCards
            items += MessengerItem.DayGroupHeader(
                date = dateTimeService.formatUtcToPattern(
                    dateTimeUtc = day,
                    pattern = MESSAGES_DATE_PATTERN
                )
            )
        }

        return items
    }
}
