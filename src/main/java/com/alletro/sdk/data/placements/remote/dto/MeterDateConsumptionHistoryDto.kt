/*
 * Turns one dated meter history entry from JSON into the MeterDateConsumptionHistory model, where
 * readings and consumption stay strings and the source arrives as an integer code.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.models.placements.MeterDateConsumptionHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MeterDateConsumptionHistoryDto(
    @Json(name = "period") val date: String,
    @Json(name = "value") val readings: String,
    @Json(name = "type") val isReadingsFromSupplier: Int,
    @Json(name = "consumption") val consumption: String,
) {
    /**
     * Only a type of exactly 1 maps to true; 0, 2 or any other code gives false.
     */
    fun toModel(): MeterDateConsumptionHistory {
        return MeterDateConsumptionHistory(
            date = date,
            readings = readings,
            consumption = consumption,
            isReadingsFromSupplier = isReadingsFromSupplier == 1,
        )
    }
}
