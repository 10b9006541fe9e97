package com.alletro.sdk.data.messenger

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class MessagesHandler @Inject constructor() {

    /**
     * Keys descend by local day in the device zone, and each day's list is newest first: the
     * messenger's reversed list draws its first item at the bottom.
     */
    fun groupByDay(
        messages: List<Message>,
    ): Map<String, List<Message>> {
        return messages
            .groupBy {
                // With zone UTC+3, 01:30Z maps to the key 21:00Z of the previous UTC day, which is
                // local midnight.
                Instant.parse(it.createdDateTime)
                    .atZone(ZoneId.systemDefault())
                    .truncatedTo(ChronoUnit.DAYS)
                    .toInstant()
            }
            .toSortedMap(Comparator.reverseOrder())
            .mapKeys { it.key.toString() }
            .mapValues { entry ->
                entry.value.sortedByDescending { Instant.parse(it.createdDateTime) }
            }
    }

}
