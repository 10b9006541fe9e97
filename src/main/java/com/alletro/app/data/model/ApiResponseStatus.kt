/*
 * Gson maps the strings success, fail and error to these statuses.
 */
package com.alletro.app.data.model

import com.google.gson.annotations.SerializedName

enum class ApiResponseStatus {
    @SerializedName("success")
    Success,
    @SerializedName("fail")
    Failure,
    @SerializedName("error")
    Error
}
