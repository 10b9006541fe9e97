package com.alletro.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * opened is the list's own state: whether the answer is shown.
 */
data class Faq(val id: String, val question: String, val answer: String, val opened: Boolean = false)

class FaqDto(
    @SerializedName("id") val id: String,
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String
) {
    fun toModel(): Faq = Faq(id, question, answer)
}
