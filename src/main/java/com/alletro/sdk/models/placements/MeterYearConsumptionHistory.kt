package com.alletro.sdk.models.placements

/**
 * Represents meter consumption summary for an entire year.
 *
 * Contains annual data and detailed monthly breakdowns.
 *
 * @property year Year as string
 * @property readings Meter reading value for the year
 * @property consumption Total consumption for the year
 * @property metersMonthConsumptionHistory Detailed monthly consumption breakdowns
 */
class MeterYearConsumptionHistory(
    val year: String,
    val readings: String,
    val consumption: String,
    val metersMonthConsumptionHistory: List<MeterMonthConsumptionHistory>,
)
