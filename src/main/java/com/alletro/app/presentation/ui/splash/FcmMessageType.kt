/*
 * Pairs each JSON type string with the FcmMessage subclass whose class sealedClass holds, so a
 * payload can be read into the matching type.
 */
package com.alletro.app.presentation.ui.splash

import com.google.gson.annotations.SerializedName

enum class FcmMessageType(val sealedClass: Class<*>) {

    @SerializedName("info")
    Info(FcmMessage.Info::class.java),

    @SerializedName("appeal_new_message")
    AppealNewMessage(FcmMessage.AppealNewMessage::class.java),

    @SerializedName("appeal_changed")
    AppealChanged(FcmMessage.AppealChanged::class.java)

}
