/*
 * Holds one month of a meter's consumption history as sent by the server. It converts to
 * MeterMonthConsumptionHistory by turning the numeric "type" into a boolean and converting each
 * nested per-date entry through that entry's own toModel.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.models.placements.MeterMonthConsumptionHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MeterMonthConsumptionHistoryDto(
    @Json(name = "period")
    val monthName: String,
    @Json(name = "value")
    val readings: String,
    @Json(name = "consumption")
    val consumption: String,
    @Json(name = "type")
    val isReadingsFromSupplier: Int,
    @Json(name = "children")
    val metersDateConsumptionHistory: List<MeterDateConsumptionHistoryDto>,
) {
    /**
     * Readings and consumption pass through as unparsed strings. Any type other than 1, including
     * 0, yields false, and an empty children list yields an empty list.
     */
    fun toModel() =
        MeterMonthConsumptionHistory(
            monthName = monthName,
            readings = readings,
            consumption = consumption,
            // A "type" of 1 marks readings supplied by the provider
            isReadingsFromSupplier = isReadingsFromSupplier == 1,
            metersDateConsumptionHistory = metersDateConsumptionHistory.map { it.toModel() },
        )
}
