/*
 * Gson model whose JSON "data" field holds a RedirectUrlDto.
 */
package com.alletro.app.data.repository.user

import com.google.gson.annotations.SerializedName

class RedirectUrlDtoWrapper(
    @SerializedName("data") val data: RedirectUrlDto,
)
