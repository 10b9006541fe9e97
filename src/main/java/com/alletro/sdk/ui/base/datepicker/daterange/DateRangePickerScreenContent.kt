/*
 * Immutable state for the range picker screen: the title bar, the picker's starting values and the
 * range text shown.
 */
package com.alletro.sdk.ui.base.datepicker.daterange

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

internal data class DateRangePickerScreenContent(
    val topBarState: TopBarState,
    val initialDateRangeState: InitialDateRangeState,
    val displayedDateRange: String
) : ScreenContent
