package com.alletro.sdk.ui.common

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
sealed class Destination {

    @Serializable
    @SerialName("Welcome")
    object Welcome : Destination() {
        const val SERIAL_NAME = "Welcome"
    }

    @Serializable
    @SerialName("UpdatePlacement")
    data class UpdatePlacement(val placementId: String) : Destination()

    @Serializable
    @SerialName("UpdateRequest")
    data class UpdateRequest(
        val requestKindId: String? = null,
        val requestId: Int = REQUEST_NO_ID
    ) : Destination() {

        companion object {
            /**
             * Sentinel default for requestId, meaning no existing request was given.
             */
            const val REQUEST_NO_ID = -1
        }
    }

    @Serializable
    @SerialName("WebView")
    data class WebView(
        val title: String,
        val url: String,
    ) : Destination()
}
