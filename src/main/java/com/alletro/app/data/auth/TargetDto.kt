/*
 * Gson body carrying one value under the JSON key target.
 */
package com.alletro.app.data.auth

import com.google.gson.annotations.SerializedName

class TargetDto(
    @SerializedName("target")
    val target: String
)
