/*
 * Describes one additional request field; its inputType string selects which RequestInputField the
 * mapper builds.
 */
package com.alletro.sdk.models.requests

data class AdditionalField(
    val id: String,
    val title: String,
    val value: Any?,
    val options: Map<String, String>?,
    val inputType: String,
    val isRequired: Boolean,
    val order: Int?,
    val description: String?
)
