/*
 * Converts a PlacementFull into the PlacementItem shown in the placements list. Identity, name and
 * flags are copied directly, and the payment status comes from the injected
 * PlacementToPlacementPaymentStatusMapper, which reads the same source object.
 */
package com.alletro.sdk.ui.placements.placementslist.mapper

import android.net.Uri
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.ui.placements.placementslist.items.ManagementCompanyItem
import com.alletro.sdk.ui.placements.placementslist.items.PlacementItem
import javax.inject.Inject

internal class PlacementFullToItemMapper @Inject constructor(
    private val placementToPlacementPaymentStatusMapper: PlacementToPlacementPaymentStatusMapper,
) : Mapper<PlacementFull, PlacementItem> {
    /**
     * The selected image path becomes a Uri through Uri.parse. isAnyAccountActive is copied into
     * the item and also decides the status mapper's fallback branch.
     */
    override fun transform(source: PlacementFull): PlacementItem {
        // amountText is always null from this mapper. A missing address shows as "-", and a
        // missing management company leaves its item null.
        return PlacementItem(
            id = source.id,
            name = source.name,
            address = source.address.address ?: "-",
            imageUri = Uri.parse(source.placementImages.selectedImagePath),
            managementCompanyItem = source.managementCompany?.let { with(ManagementCompanyItem) { it.toItem() } },
            amountText = null,
            paymentStatus = placementToPlacementPaymentStatusMapper.transform(source),
            isTransmitReadingsAvailable = source.isTransmitReadingsAvailable,
            isAnyAccountActive = source.isAnyAccountActive,
        )
    }
}
