/*
 * Builds a placement spinner item from a full placement record, copying its id and name.
 */
package com.alletro.sdk.ui.requests.editrequest.mapper

import android.net.Uri
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.PlacementFull
import com.alletro.sdk.ui.common.PlacementSpinnerItem
import javax.inject.Inject

internal class PlacementFullToSpinnerItemMapper @Inject constructor()
    : Mapper<PlacementFull, PlacementSpinnerItem> {
    override fun transform(source: PlacementFull): PlacementSpinnerItem {
        // A null address is shown as an empty string. The selected image path is parsed into a Uri
        // for the item's picture.
        return PlacementSpinnerItem(
            id = source.id,
            name = source.name,
            address = source.address.address.orEmpty(),
            imageUri = Uri.parse(source.placementImages.selectedImagePath)
        )
    }
}
