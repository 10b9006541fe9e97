/*
 * Turns a Request into the status block of its details screen: the domain status maps one-to-one
 * onto the UI status enum, and the creation time is formatted through DateTimeService.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.main.item.RequestItemStatus
import com.alletro.sdk.ui.requests.requestdetails.item.RequestStatusInfoItem
import javax.inject.Inject

internal class RequestToStatusItemMapper @Inject constructor(
    private val dateTimeService: DateTimeService,
) : Mapper<Request, RequestStatusInfoItem> {

    override fun transform(source: Request): RequestStatusInfoItem {
        // The when is used as an expression with no else branch, so a new RequestStatus value
        // breaks compilation here until a matching case is added.
        val status = when (source.status) {
            RequestStatus.Created -> RequestItemStatus.Created
            RequestStatus.InProgress -> RequestItemStatus.InProgress
            RequestStatus.Cancelled -> RequestItemStatus.Cancelled
            RequestStatus.Completed -> RequestItemStatus.Completed
            RequestStatus.Delayed -> RequestItemStatus.Delayed
            RequestStatus.Closed -> RequestItemStatus.Closed
        }
        // The pattern yields a two-digit day, the full month name, a four-digit year, then 24-hour
        // time.
        val createdAt = dateTimeService.formatUtcToPattern(
            dateTimeUtc = source.createdAt,
            pattern = "dd MMMM yyyy, HH:mm"
        )

        return RequestStatusInfoItem(
            status = status,
            dateTime = createdAt,
        )
    }
}
