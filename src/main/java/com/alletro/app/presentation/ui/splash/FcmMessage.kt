/*
 * Sealed set of push message payloads. Gson maps each subclass's JSON keys onto its properties
 * through SerializedName.
 */
package com.alletro.app.presentation.ui.splash

import com.google.gson.annotations.SerializedName

sealed class FcmMessage {
    /**
     * The JSON key appealId is read here as an Int named requestId, but AppealChanged reads the
     * same key as a String.
     */
    class AppealNewMessage(
        @SerializedName("appealId") val requestId: Int,
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String
    ) : FcmMessage()

    class AppealChanged(
        @SerializedName("appealId") val id: String
    ) : FcmMessage()

    class Info(
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String = ""
    ) : FcmMessage()

}
