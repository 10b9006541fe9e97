package com.alletro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Request body whose single value Gson writes under key "token".
 */
class FcmToken(@SerializedName("token") val token: String)
