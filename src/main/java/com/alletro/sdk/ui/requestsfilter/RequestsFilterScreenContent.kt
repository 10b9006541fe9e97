/*
 * Holds the requests filter screen's render state: top bar, date-range label text, and separate
 * checkbox groups for status, kind and placement.
 */
package com.alletro.sdk.ui.requestsfilter

import com.alletro.sdk.ui.base.inputfield.base.CheckboxGroupState
import com.alletro.sdk.ui.base.screen.ScreenContent
import com.alletro.sdk.ui.base.topbar.TopBarState

internal data class RequestsFilterScreenContent(
    val topBarState: TopBarState,
    val dateRangeText: String,
    val requestStatusCheckboxGroupState: CheckboxGroupState,
    val requestKindCheckboxGroupState: CheckboxGroupState,
    val placementCheckboxGroupState: CheckboxGroupState,
) : ScreenContent
