/*
 * Converts a full placement into a selection list item, carrying its id, name, selected image path
 * and address text.
 */
package com.alletro.sdk.ui.requests.createrequest.placementselection

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.PlacementFull
import javax.inject.Inject

/**
 * Places without address are ignored
 */
internal class PlacementToSelectionItemMapper @Inject constructor() : Mapper<PlacementFull, PlacementSelectionItem?> {

    /**
     * The return inside the argument list exits before any item is built, so a missing address
     * yields null.
     */
    override fun transform(source: PlacementFull): PlacementSelectionItem? {
        return PlacementSelectionItem(
            id = source.id,
            name = source.name,
            imagePath = source.placementImages.selectedImagePath,
            address = source.address.address ?: return null
        )
    }
}
