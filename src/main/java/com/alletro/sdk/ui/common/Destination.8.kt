package com.alletro.sdk.ui.common

import com.alletro.sdk.models.requests.RequestType
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName is the type tag stored in encoded destinations; renaming one breaks decoding of
 * values encoded earlier.
 */
@Polymorphic
@Serializable
sealed class Destination {
    @Serializable
    @SerialName("RequestMessenger")
    data class RequestMessenger(
        val requestId: Int,
    ) : Destination()

    @Serializable
    @SerialName(Requests.SERIAL_NAME)
    data class Requests(
        val selectedType: RequestType = RequestType.Utility,
        val createRequestWithPlacementId: String?,
        val requestId: Int?,
    ) : Destination() {
        companion object {
            /**
             * A constant, so the Requests tag can be referenced without repeating the string.
             */
            const val SERIAL_NAME = "Requests"
        }
    }

    @Serializable
    @SerialName("RequestsFilter")
    object RequestsFilter : Destination()

    @Serializable
    @SerialName("TransmitReadings")
    data class TransmitReadings(
        val placementId: String,
    ) : Destination()

}
