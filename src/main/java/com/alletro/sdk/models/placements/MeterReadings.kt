package com.alletro.sdk.models.placements

/**
 * Represents meter reading information and consumption data.
 *
 * Contains both current and previous reading values, along with the dates
 * when readings were taken.
 *
 * @property previousReadingsDate Date of the previous reading. Can be null.
 * @property previousReadings Previous meter reading value. Can be null.
 * @property lastReadingsDate Date of the last reading. Can be null.
 * @property lastReadings Last meter reading value. Can be null.
 * @property consumption Consumption value. Can be null.
 */
class MeterReadings(
    val previousReadingsDate: String?,
    val previousReadings: Double?,
    val lastReadingsDate: String?,
    val lastReadings: Double?,
    val consumption: Double?,
)
