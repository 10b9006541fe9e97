/*
 * Moshi request body for a meter update, along with its conversion from the form model.
 */
package com.alletro.sdk.data.services.remote

import com.alletro.sdk.models.services.UpdateMeterForm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateMeterDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val readings: String
) {
    companion object {
        /**
         * Copies title and readings, and readings is serialized under the JSON key "value".
         */
        fun UpdateMeterForm.toDto(): UpdateMeterDto {
            return UpdateMeterDto(title, readings)
        }
    }
}
