/*
 * Body of the PATCH login call: authData plus its sign.
 */
package com.alletro.app.data.auth

import com.google.gson.annotations.SerializedName

class AuthDto(
    @SerializedName("authData")
    val authData: String,
    @SerializedName("sign")
    val sign: String
)
