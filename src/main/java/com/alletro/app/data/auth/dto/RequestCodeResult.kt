/*
 * Gson result whose msg property is read from the JSON key target.
 */
package com.alletro.app.data.auth.dto

import com.google.gson.annotations.SerializedName

class RequestCodeResult(
    @SerializedName("target")
    val msg: String?
)
