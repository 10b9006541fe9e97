/*
 * Holds image paths for a placement plus whether the default image is selected.
 */
package com.alletro.sdk.models.placements

class PlacementImages(
    val selectedImagePath: String,
    val unselectedImagePath: String?,
    val firstImageItemPath: String,
    val secondImageItemPath: String,
    val thirdImageItemPath: String,
    val isDefaultImageSelected: Boolean
)
