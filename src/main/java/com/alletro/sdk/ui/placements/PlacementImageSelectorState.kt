package com.alletro.sdk.ui.placements

import android.net.Uri

import com.alletro.sdk.models.placements.PlacementImages

/**
 * @property selectedImageUri The URI of the currently selected image.
 * @property unselectedImageUri The URI of an image that will swap if another item is selected, or `null` if not applicable.
 * @property firstImageItemUri The URI of the first image item.
 * @property secondImageItemUri The URI of the second image item.
 * @property thirdImageItemUri The URI of the third image item.
 * @property isDefaultImageSelected Indicates whether the default image is currently selected.
 */
data class PlacementImageSelectorState(
    val selectedImageUri: Uri,
    val defaultSelectedImageUri: Uri,
    val unselectedImageUri: Uri?,
    val firstImageItemUri: Uri,
    val secondImageItemUri: Uri,
    val thirdImageItemUri: Uri,
    val isDefaultImageSelected: Boolean
) {
    /**
     * Rebuilds state from stored paths. PlacementImages carries no default URI, so the caller must
     * supply it again. A null unselected path stays null.
     */
    constructor(
        defaultSelectedImageUri: Uri,
        placementImages: PlacementImages
    ) : this(
        selectedImageUri = Uri.parse(placementImages.selectedImagePath),
        defaultSelectedImageUri = defaultSelectedImageUri,
        unselectedImageUri = placementImages.unselectedImagePath?.let(Uri::parse),
        firstImageItemUri = Uri.parse(placementImages.firstImageItemPath),
        secondImageItemUri = Uri.parse(placementImages.secondImageItemPath),
        thirdImageItemUri = Uri.parse(placementImages.thirdImageItemPath),
        isDefaultImageSelected = placementImages.isDefaultImageSelected
    )

    /**
     * Reverses the secondary constructor, except that defaultSelectedImageUri is dropped.
     */
    fun toPlacementImages(): PlacementImages = PlacementImages(
        selectedImagePath = selectedImageUri.toString(),
        unselectedImagePath = unselectedImageUri?.toString(),
        firstImageItemPath = firstImageItemUri.toString(),
        secondImageItemPath = secondImageItemUri.toString(),
        thirdImageItemPath = thirdImageItemUri.toString(),
        isDefaultImageSelected = isDefaultImageSelected
    )
}
