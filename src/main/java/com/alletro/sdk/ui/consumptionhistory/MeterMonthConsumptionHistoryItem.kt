/*
 * Holds one meter month of consumption history as display strings, a supplier-readings flag and
 * that month's per-date entries, built from the placements model for the UI layer.
 */
package com.alletro.sdk.ui.consumptionhistory

import com.alletro.sdk.models.placements.MeterMonthConsumptionHistory

/**
 * Элемент истории потребления по счетчику за месяц
 */
internal data class MeterMonthConsumptionHistoryItem(
    val monthName: String,
    val readings: String,
    val consumption: String,
    val isReadingsFromSupplier: Boolean,
    val meterDateConsumptionHistory: List<MeterDateConsumptionHistoryItem>,
) {

    /**
     * Copies each field unchanged and maps every per-date entry through the
     * MeterDateConsumptionHistoryItem constructor, keeping order; an empty source list yields an
     * empty list.
     */
    constructor(meterMonthConsumptionHistory: MeterMonthConsumptionHistory) : this(
        monthName = meterMonthConsumptionHistory.monthName,
        readings = meterMonthConsumptionHistory.readings,
        consumption = meterMonthConsumptionHistory.consumption,
        isReadingsFromSupplier = meterMonthConsumptionHistory.isReadingsFromSupplier,
        meterDateConsumptionHistory = meterMonthConsumptionHistory.metersDateConsumptionHistory.map(
            ::MeterDateConsumptionHistoryItem,
        ),
    )
}
