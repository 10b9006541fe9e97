/*
 * Gson body holding a target and a nullable code under matching JSON keys.
 */
package com.alletro.app.data.auth.dto

import com.google.gson.annotations.SerializedName

class ConfirmationRequestDto(

    @SerializedName("target")
    val target: String,

    @SerializedName("code")
    val code : String?

    ) {
}
