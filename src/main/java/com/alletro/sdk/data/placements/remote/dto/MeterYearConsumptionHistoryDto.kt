/*
 * Holds one year of meter history, whose period, value and consumption are kept as non-null
 * strings, together with its month entries. toModel converts it and each child into the model
 * types.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.models.placements.MeterYearConsumptionHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MeterYearConsumptionHistoryDto(
    @Json(name = "period")
    val year: String,
    @Json(name = "value")
    val readings: String,
    @Json(name = "consumption")
    val consumption: String,
    @Json(name = "children")
    val metersMonthConsumptionHistory: List<MeterMonthConsumptionHistoryDto>,
) {

    /**
     * Each month entry is converted through its own toModel, keeping the list order.
     */
    fun toModel() = MeterYearConsumptionHistory(
        year = year,
        readings = readings,
        consumption = consumption,
        metersMonthConsumptionHistory = metersMonthConsumptionHistory.map { it.toModel() },
    )

}
