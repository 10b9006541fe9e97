/*
 * Gson maps the response's "faq" JSON array into a list of FaqDto.
 */
package com.alletro.app.data.networking.user

import com.alletro.app.data.model.FaqDto
import com.google.gson.annotations.SerializedName

class FaqWrapperDto(
    @SerializedName("faq")
    val faq: List<FaqDto>,
)
