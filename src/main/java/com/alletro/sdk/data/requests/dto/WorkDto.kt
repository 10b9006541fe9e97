/*
 * Describes one work item from JSON. id, label, supplier, kind and price are required, while both
 * descriptions, the additional fields and the image may be null.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkDto(
    @Json(name = "id") val id: String,
    @Json(name = "label") val label: String,
    @Json(name = "supplier") val supplierId: String,
    @Json(name = "kind") val kindId: String,
    @Json(name = "price") val price: Int,
    @Json(name = "desc") val description: String?,
    @Json(name = "finalDesc") val finalDescription: String?,
    @Json(name = "additional_fields") val additionalFields: List<RequestAdditionalFieldDto>?,
    @Json(name = "image") val image: String?,
)
