/*
 * Maps the meter readings JSON object to and from the MeterReadings model. Moshi builds the DTO
 * from the JSON keys, then toModel copies it into the model. Going back, the companion's
 * MeterReadings.toDto produces a DTO that Moshi can serialize.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.models.placements.MeterReadings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so an absent key or a JSON null still yields a DTO. The key strings,
 * including "datelLastValue", are matched exactly as written.
 */
@JsonClass(generateAdapter = true)
internal data class MeterReadingsDto(
    @Json(name = "datePrevValue")
    val previousReadingsDate: String?,
    @Json(name = "prevValue")
    val previousReadings: Double?,
    @Json(name = "datelLastValue")
    val lastReadingsDate: String?,
    @Json(name = "lastValue")
    val lastReadings: Double?,
    @Json(name = "consumption")
    val consumption: Double?,
) {

    /**
     * Copies field for field with no conversion, so null values and the raw date strings pass
     * through unchanged.
     */
    fun toModel(): MeterReadings = MeterReadings(
        previousReadingsDate = previousReadingsDate,
        previousReadings = previousReadings,
        lastReadingsDate = lastReadingsDate,
        lastReadings = lastReadings,
        consumption = consumption,
    )

    internal companion object {

        // This is an extension inside the companion, so callers must import it from
        // MeterReadingsDto.Companion to use toDto.
        fun MeterReadings.toDto() = MeterReadingsDto(
            previousReadingsDate = previousReadingsDate,
            previousReadings = previousReadings,
            lastReadingsDate = lastReadingsDate,
            lastReadings = lastReadings,
            consumption = consumption,
        )

    }

}
