/*
 * Assembles the request info card from a Request, resolving ids against repository data and
 * formatting every field for display. Placement, appeal category and supplier are looked up by id.
 * The audio description, additional fields and attached files go through their own handler and
 * mappers, and the four timestamps share one date-time pattern. A lookup that comes back null or
 * failed does not stop the mapping: the placement falls back to an unavailable label, while
 * category and supplier become null. The yes/no helper renders the emergency flag.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestToAdditionalInputFieldStatesMapper
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.main.AudioPlayerStateHandler
import com.alletro.sdk.ui.requests.requestdetails.item.RequestInfoItem
import com.alletro.sdk.ui.createaccount.SupplierSpinnerItem.SupplierItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * The injected application context is used only for string lookups: the unavailable fallback and
 * the yes/no labels.
 */
internal class RequestToInfoItemMapper @Inject constructor(
    private val placementsRepository: PlacementsRepository,
    private val clippedFileToItemMapper: ClippedFileToItemMapper,
    private val audioPlayerStateHandler: AudioPlayerStateHandler,
    private val suppliersRepository: SuppliersRepository,
    private val requestsRepository: RequestsRepository,
    private val dateTimeService: DateTimeService,
    private val requestToAdditionalInputFieldStatesMapper: RequestToAdditionalInputFieldStatesMapper,
    @ApplicationContext
    private val context: Context
) : Mapper<Request, RequestInfoItem> {

    /**
     * Each call reads the repositories at the moment of mapping. A placement, category or supplier
     * that is not in them yet therefore shows as the unavailable label or as null.
     */
    override fun transform(source: Request): RequestInfoItem {
        return RequestInfoItem(
            id = source.id,
            placementName = placementsRepository.getPlacementByIdOrNull(placementId = source.placementId)?.name
                ?: context.getString(R.string.scr_any_lbl_unabailable),
            kind = source.kind.name,
            category = requestsRepository.getCachedAppealCategoryById(appealCategoryId = source.categoryId)?.label,
            supplierItem = source.supplierId?.let {
                // A lookup runs only when supplierId is present, and getOrNull turns a failed
                // lookup into null. An unknown supplier and a missing id both yield no
                // SupplierItem.
                suppliersRepository.getCachedSupplierById(id = it)
                    .getOrNull()
                    ?.let { supplier ->
                        SupplierItem(
                            id = supplier.id,
                            name = supplier.name
                        )
                    }
            },
            description = source.textDescription,
            audioDescriptionPlayerState = source.audioDescriptionInfo?.let {
                // The audio description state is always read-only here.
                audioPlayerStateHandler.getInitialState(
                    audioInfo = it,
                    isReadOnlyState = true
                )
            },
            isEmergencyText = toUserFriendlyText(value = source.isEmergency),
            additionalFields = requestToAdditionalInputFieldStatesMapper.transform(source = source.additionalFields)
                .toImmutableList(),
            clippedFiles =
                source.clippedFiles.map(clippedFileToItemMapper::transform)
                    .toPersistentList(),
            createdAt = dateTimeService.formatUtcToPattern(
                dateTimeUtc = source.createdAt,
                pattern = "dd MMMM yyyy, HH:mm"
            ),
            plannedArrivalDateTime = source.plannedArrivalDateTime?.let {
                // The three optional timestamps map null to null and otherwise use the same
                // pattern as createdAt.
                dateTimeService.formatUtcToPattern(
                    dateTimeUtc = it,
                    pattern = "dd MMMM yyyy, HH:mm"
                )
            },
            plannedEndDate = source.plannedEndDate?.let {
                dateTimeService.formatUtcToPattern(
                    dateTimeUtc = it,
                    pattern = "dd MMMM yyyy, HH:mm"
                )
            },
            performingEndedAt = source.performingEndedAt?.let {
                dateTimeService.formatUtcToPattern(
                    dateTimeUtc = it,
                    pattern = "dd MMMM yyyy, HH:mm"
                )
            }
        )
    }

    /**
     * Picks the resource id first and calls getString once; for example, true gives the yes label
     * and false gives the no label.
     */
    private fun toUserFriendlyText(value: Boolean): String {
        return context.getString(
            if (value) R.string.scr_any_lbl_yes
            else R.string.scr_any_lbl_no
        )
    }
}
