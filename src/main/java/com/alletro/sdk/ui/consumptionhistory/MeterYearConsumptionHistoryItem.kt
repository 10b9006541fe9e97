/*
 * Holds one year's label and its month entries for the consumption-history UI, built from the
 * placements model.
 */
package com.alletro.sdk.ui.consumptionhistory

import com.alletro.sdk.models.placements.MeterYearConsumptionHistory

/**
 * Элемент истории потребления по счетчику за год
 */
internal data class MeterYearConsumptionHistoryItem(
    val year: String,
    val metersMonthConsumptionHistory: List<MeterMonthConsumptionHistoryItem>,
) {

    /**
     * Maps each month through MeterMonthConsumptionHistoryItem's converting constructor, which
     * also converts that month's per-date entries, so one call builds the whole year tree.
     */
    constructor(meterYearConsumptionHistory: MeterYearConsumptionHistory) : this(
        year = meterYearConsumptionHistory.year,
        metersMonthConsumptionHistory = meterYearConsumptionHistory.metersMonthConsumptionHistory.map(
            ::MeterMonthConsumptionHistoryItem,
        ),
    )
}
