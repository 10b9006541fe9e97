/*
 * Carries the top bar state and per-meter yearly history list rendered by the consumption history
 * screen.
 */
package com.alletro.sdk.ui.consumptionhistory

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

internal data class ConsumptionHistoryScreenContent(val topBarState: TopBarState, val metersYearConsumptionHistory: List<MeterYearConsumptionHistoryItem>) : ScreenContent
