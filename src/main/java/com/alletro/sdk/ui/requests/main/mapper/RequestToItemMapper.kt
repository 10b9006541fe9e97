/*
 * Turns a domain request into a list row item, suspending because it reads placement data from the
 * repository. Kind and status become display values, the placement id becomes a cached placement
 * name, the creation time is formatted, and the swipe permission flags become a single action.
 */
package com.alletro.sdk.ui.requests.main.mapper

import com.alletro.sdk.data.SuspendMapper
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler
import com.alletro.sdk.ui.requests.main.item.RequestItem
import com.alletro.sdk.ui.requests.main.item.RequestItemStatus
import com.alletro.sdk.ui.requests.main.item.RequestSwipeAction
import javax.inject.Inject

internal class RequestToItemMapper @Inject constructor(
    private val placementsRepository: PlacementsRepository,
    private val dateTimeService: DateTimeService,
    private val audioPlayerStateHandler: AudioPlayerStateHandler
) : SuspendMapper<Request, RequestItem> {

    /**
     * When placementId is null, the placement name is the fixed fallback label. The creation time
     * is rendered as day, full month name, year and 24-hour time, and only the count of attached
     * files is kept, not the files.
     */
    override suspend fun transform(source: Request): RequestItem = RequestItem(
        id = source.id,
        number = source.number,
        requestKind = source.kind.name,
        status = source.status.toRequestItemStatus(),
        textDescription = source.textDescription,
        audioDescriptionPlayerState = source.audioDescriptionInfo?.let {
            // Audio state is built only when audio info exists, otherwise the item carries null;
            // list items are read-only.
            audioPlayerStateHandler.getInitialState(
                audioInfo = source.audioDescriptionInfo,
                isReadOnlyState = true
            )
        },
        placementName = source.placementId?.let { placementsRepository.getCachedPlacementById(it).name }
            ?: "Недоступно",
        responsiblePersonFullName = source.responsiblePerson?.fullName,
        clippedFilesCount = source.clippedFiles.size,
        dateTimeFormatted = dateTimeService.formatUtcToPattern(source.createdAt, "dd MMMM yyyy, HH:mm"),
        swipeAction = when {
            // Cancel is tested first, so a request that is both cancellable and closable gets
            // Cancel, and one that is neither gets no swipe action.
            source.isCancellable -> RequestSwipeAction.Cancel
            source.isClosable -> RequestSwipeAction.Close
            else -> null
        }
    )

    /**
     * One-to-one mapping with no else branch, so a new RequestStatus value won't compile until it
     * is mapped here.
     */
    private fun RequestStatus.toRequestItemStatus(): RequestItemStatus = when (this) {
        RequestStatus.Created -> RequestItemStatus.Created
        RequestStatus.InProgress -> RequestItemStatus.InProgress
        RequestStatus.Cancelled -> RequestItemStatus.Cancelled
        RequestStatus.Completed -> RequestItemStatus.Completed
        RequestStatus.Delayed -> RequestItemStatus.Delayed
        RequestStatus.Closed -> RequestItemStatus.Closed
    }
}
