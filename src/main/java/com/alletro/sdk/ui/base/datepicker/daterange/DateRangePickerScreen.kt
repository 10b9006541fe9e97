/*
 * Shows a full-screen Material 3 date range picker inside the shared BaseScreen wrapper, taking
 * the initial selection, top bar state and headline text from the view model's screen content.
 * Back and save taps in the toolbar, and each change of the picked start or end date, are sent to
 * the view model as DateRangePickerScreenEvent values. The view model therefore tracks the working
 * range and handles saving, while the picker state lives in composition.
 */
package com.alletro.sdk.ui.base.datepicker.daterange

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.button.ToolbarTextButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.screen.ScreenState
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * The opt-in is needed because DateRangePicker and its remembered state are experimental Material
 * 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DateRangePickerScreen(
    navController: NavController,
    viewModel: DateRangePickerViewModel = hiltViewModel()
) = BaseScreen(
    viewModel = viewModel,
    navController = navController
) { state ->
    val content = state.content

    // The initial selection is read only when the picker state is first remembered, so later
    // changes to initialDateRangeState do not move the picker.
    Scaffold(
        topBar = {
            TopAppBar(
                content.topBarState,
                startButton = {
                    ToolbarButton(
                        R.drawable.csdk_ic_back,
                        onClick = { viewModel.onScreenEvent(DateRangePickerScreenEvent.Toolbar.BackButtonClicked) }
                    )
                },
                endButton = {
                    ToolbarTextButton(
                        text = stringResource(R.string.scr_any_btn_save),
                        onClick = { viewModel.onScreenEvent(DateRangePickerScreenEvent.Toolbar.SaveButtonClicked) }
                    )
                }
            )
        },
    ) { paddings ->
        val dateRangePickerState = rememberDateRangePickerState(
            initialSelectedStartDateMillis = content.initialDateRangeState.startDateMillis,
            initialSelectedEndDateMillis = content.initialDateRangeState.endDateMillis
        )

        // Keyed on the selected start, so it re-sends on every change; it also fires on first
        // composition, passing the initial value, which may be null.
        LaunchedEffect(dateRangePickerState.selectedStartDateMillis) {
            viewModel.onScreenEvent(DateRangePickerScreenEvent.StartDatePicked(dateRangePickerState.selectedStartDateMillis))
        }
        // Same as the start date; the end value is null while only a start has been chosen.
        LaunchedEffect(dateRangePickerState.selectedEndDateMillis) {
            viewModel.onScreenEvent(DateRangePickerScreenEvent.EndDatePicked(dateRangePickerState.selectedEndDateMillis))
        }


        // Applying the Scaffold paddings keeps the picker below the top bar.
        Box(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize()
        ) {
            // The headline shows the view model's displayedDateRange, so it changes only after the
            // events above update the content.
            DateRangePicker(
                state = dateRangePickerState,
                title = null,
                headline = {
                    Text(
                        content.displayedDateRange,
                        style = UiKit.components.typography.body3,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
                }
            )
        }
    }
}
