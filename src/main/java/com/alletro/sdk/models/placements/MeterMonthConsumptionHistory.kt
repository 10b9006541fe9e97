package com.alletro.sdk.models.placements

/**
 * Represents meter consumption for an entire month.
 *
 * Contains monthly data and detailed daily readings within that month.
 *
 * @property monthName Name of the month
 * @property readings Meter reading value for the month
 * @property consumption Total consumption for the month
 * @property isReadingsFromSupplier True if readings were submitted by the supplier
 * @property metersDateConsumptionHistory Detailed daily readings and consumption
 */
class MeterMonthConsumptionHistory(
    val monthName: String,
    val readings: String,
    val consumption: String,
    val isReadingsFromSupplier: Boolean,
    val metersDateConsumptionHistory: List<MeterDateConsumptionHistory>,
)
