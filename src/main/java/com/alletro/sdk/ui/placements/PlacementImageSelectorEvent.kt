/*
 * Events from the placement image selector. Slot clicks carry their image Uri, ImagePicked may
 * carry null, and the two objects carry no data.
 */
package com.alletro.sdk.ui.placements

import android.net.Uri

sealed class PlacementImageSelectorEvent {
    class FirstImageClicked(val uri: Uri) : PlacementImageSelectorEvent()
    class SecondImageClicked(val uri: Uri) : PlacementImageSelectorEvent()
    class ThirdImageClicked(val uri: Uri) : PlacementImageSelectorEvent()
    class ImagePicked(val uri: Uri?) : PlacementImageSelectorEvent()
    object PermissionPermanentlyDenied : PlacementImageSelectorEvent()
    object DeleteImageClicked : PlacementImageSelectorEvent()
}
