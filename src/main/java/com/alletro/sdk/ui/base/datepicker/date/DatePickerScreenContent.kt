/*
 * Screen state with the top bar, an optional initial date in milliseconds, and the date text
 * shown.
 */
package com.alletro.sdk.ui.base.datepicker.date

import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

data class DatePickerScreenContent(
    val topBarState: TopBarState,
    val initialDateMillis: Long?,
    val displayedDate: String
) : ScreenContent
