/*
 * Maps a receipt to a display item, passing the number and URL through and formatting the UTC
 * timestamp for display.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.Receipt
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.requestdetails.item.ReceiptItem
import javax.inject.Inject

internal class ReceiptToItemMapper @Inject constructor(
    private val dateTimeService: DateTimeService
) : Mapper<Receipt, ReceiptItem> {

    /**
     * The pattern gives a two-digit day, the full month name, a four-digit year and 24-hour time,
     * the same pattern RequestToInfoItemMapper uses.
     */
    override fun transform(source: Receipt): ReceiptItem {
        return ReceiptItem(
            number = source.number,
            url = source.url,
            dateTime = dateTimeService.formatUtcToPattern(dateTimeUtc = source.dateTime, pattern = "dd MMMM yyyy, HH:mm")
        )
    }
}
