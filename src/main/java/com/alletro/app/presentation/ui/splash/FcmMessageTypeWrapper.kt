/*
 * Holds only the JSON "type" field, which Gson decodes into an FcmMessageType.
 */
package com.alletro.app.presentation.ui.splash

import com.google.gson.annotations.SerializedName

class FcmMessageTypeWrapper(
    @SerializedName("type") val value: FcmMessageType
)
