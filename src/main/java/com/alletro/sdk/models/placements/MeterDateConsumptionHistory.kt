package com.alletro.sdk.models.placements

/**
 * Represents meter consumption for a specific day.
 *
 * @property date Date of the reading
 * @property readings Meter reading value as a string
 * @property consumption Consumption amount as a string
 * @property isReadingsFromSupplier True if readings were submitted by the supplier
 */
class MeterDateConsumptionHistory(
    val date: String,
    val readings: String,
    val consumption: String,
    val isReadingsFromSupplier: Boolean,
)
