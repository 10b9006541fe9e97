/*
 * Holds one dated row of meter history as display strings plus a flag for supplier-provided
 * readings.
 */
package com.alletro.sdk.ui.consumptionhistory

import com.alletro.sdk.models.placements.MeterDateConsumptionHistory

internal data class MeterDateConsumptionHistoryItem(
    val date: String,
    val readings: String,
    val isReadingsFromSupplier: Boolean,
    val consumption: String
) {

    /**
     * Copies the four model fields one to one, with no formatting.
     */
    constructor(meterDateConsumptionHistory: MeterDateConsumptionHistory) : this(
        date = meterDateConsumptionHistory.date,
        readings = meterDateConsumptionHistory.readings,
        isReadingsFromSupplier = meterDateConsumptionHistory.isReadingsFromSupplier,
        consumption = meterDateConsumptionHistory.consumption
    )
}
