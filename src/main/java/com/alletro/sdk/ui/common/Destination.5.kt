package com.alletro.sdk.ui.common

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Polymorphic
sealed class Destination {

    /**
     * The serial name comes from this constant so other code can match the same discriminator;
     * changing it breaks decoding of earlier encoded values.
     */
    @Serializable
    @SerialName(Placements.SERIAL_NAME)
    object Placements : Destination() {
        const val SERIAL_NAME = "Placements"
    }


    @Serializable
    @SerialName(PlacementDetails.SERIAL_NAME)
    data class PlacementDetails(val placementId: String) : Destination() {
        companion object {
            const val SERIAL_NAME = "PlacementDetails"
        }
    }

    /**
     * A missing placementId in encoded input decodes as null.
     */
    @Serializable
    @SerialName("Payment")
    data class Payment(val placementId: String? = null) : Destination()

    /**
     * Serial names of nested objects must stay unique across all of Destination.
     */
    @Serializable
    @SerialName("RequestCreationNavGraph")
    sealed class RequestCreationNavGraph : Destination() {
        @Serializable
        @SerialName("FullNameConfirmation")
        object FullNameConfirmation : RequestCreationNavGraph()

        @Serializable
        @SerialName("FileAttachment")
        object FileAttachment : RequestCreationNavGraph()

        @Serializable
        @SerialName("DataConfirmation")
        object DataConfirmation : RequestCreationNavGraph()

        @Serializable
        @SerialName("Success")
        object Success : RequestCreationNavGraph()
    }
}
