/*
 * Builds placement details screen content from a full placement. The payment status comes from the
 * injected mapper, and the top bar, header and footer are filled from the placement's fields.
 */
package com.alletro.sdk.ui.placements.details

import android.net.Uri
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.placements.placementslist.mapper.PlacementToPlacementPaymentStatusMapper
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

internal class PlacementDetailsScreenContentHandler @Inject constructor(
    private val placementToPlacementPaymentStatusMapper: PlacementToPlacementPaymentStatusMapper
) {

    /**
     * Each call returns fresh content with an empty services list and refreshing off. Calling it
     * again on a loaded screen drops any services info unless the caller copies it over.
     */
    fun getUpdatedContent(
        placement: PlacementFull
    ): PlacementDetailsScreenContent {
        // Computed once and used only by the footer.
        val placementPaymentStatus =
            placementToPlacementPaymentStatusMapper.transform(placement)

        // The placement id goes into both header and footer, so each state carries it on its own.
        // The selected image path is parsed into a Uri as is.
        return PlacementDetailsScreenContent(
            topBarState = TopBarState(
                title = placement.name
            ),
            placementDetailsHeaderState = PlacementDetailsHeaderState(
                imageUri = Uri.parse(placement.placementImages.selectedImagePath),
                address = placement.address.address,
                placementId = placement.id
            ),
            placementDetailsFooterState = PlacementDetailsFooterState(
                id = placement.id,
                paymentStatus = placementPaymentStatus,
                isTransmitReadingsAvailable = placement.isTransmitReadingsAvailable
            ),
            isServicesInfoRefreshing = false,
            servicesInfo = persistentListOf()
        )
    }
}
