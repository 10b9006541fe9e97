/*
 * Turns image-selector UI events into a new immutable state, returning the input state unchanged
 * when an event has nothing to apply. Picking an image makes it the selection and moves the
 * previous swap image, or the default, into unselectedImageUri. Clicking one of the three item
 * slots swaps that slot's image with the swap image. imagePickedAction is awaited before the state
 * changes, and onPermissionPermanentlyDenied fires without touching state.
 */
package com.alletro.sdk.ui.placements

import android.net.Uri

import javax.inject.Inject

class PlacementImageSelectorEventHandler @Inject constructor() {

    suspend fun handleEvent(
        state: PlacementImageSelectorState,
        event: PlacementImageSelectorEvent,
        imagePickedAction: (suspend (Uri) -> Unit)? = null,
        onPermissionPermanentlyDenied: () -> Unit
    ): PlacementImageSelectorState {
        // Item clicks rotate three values: with first=A and unselected=U, FirstImageClicked(X)
        // gives selected=X, unselected=A and first=U; when unselected is null, the default URI
        // fills the slot instead.
        return when (event) {
            is PlacementImageSelectorEvent.ImagePicked -> {
                // A pick event without a URI leaves state untouched and skips imagePickedAction.
                val pickedUri = event.uri ?: return state
                // The action is awaited before the new state is built, so if it throws, no updated
                // state is returned.
                imagePickedAction?.let { it(pickedUri) }
                state.copy(
                    selectedImageUri = pickedUri,
                    unselectedImageUri = state.unselectedImageUri ?: state.defaultSelectedImageUri,
                    isDefaultImageSelected = false
                ) ?: state
            }

            is PlacementImageSelectorEvent.FirstImageClicked ->
                state.copy(
                    selectedImageUri = event.uri,
                    unselectedImageUri = state.firstImageItemUri,
                    firstImageItemUri = state.unselectedImageUri ?: state.defaultSelectedImageUri,
                    isDefaultImageSelected = true
                )

            is PlacementImageSelectorEvent.SecondImageClicked ->
                state.copy(
                    selectedImageUri = event.uri,
                    unselectedImageUri = state.secondImageItemUri,
                    secondImageItemUri = state.unselectedImageUri ?: state.defaultSelectedImageUri,
                    isDefaultImageSelected = true
                )

            is PlacementImageSelectorEvent.ThirdImageClicked ->
                state.copy(
                    selectedImageUri = event.uri,
                    unselectedImageUri = state.thirdImageItemUri,
                    thirdImageItemUri = state.unselectedImageUri ?: state.defaultSelectedImageUri,
                    isDefaultImageSelected = true
                )

            // Puts the swap image back as the selection and empties the swap slot; with an empty
            // swap slot, delete does nothing.
            PlacementImageSelectorEvent.DeleteImageClicked ->
                if (state.unselectedImageUri == null) state
                else state.copy(
                    selectedImageUri = state.unselectedImageUri!!,
                    unselectedImageUri = null,
                    isDefaultImageSelected = true
                )

            // Only reports the denial through the callback, and the selection stays as it was.
            PlacementImageSelectorEvent.PermissionPermanentlyDenied -> {
                onPermissionPermanentlyDenied()
                state
            }
        }
    }
}
