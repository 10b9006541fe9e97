/*
 * Moshi-mapped appeal category holding an id and a label, converted field for field into
 * AppealCategory.
 */
package com.alletro.sdk.data.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppealCategoryDto(
    @Json(name = "id") val id: String,
    @Json(name = "label") val label: String,
) {
    fun toModel(): AppealCategory {
        return AppealCategory(id, label)
    }
}
