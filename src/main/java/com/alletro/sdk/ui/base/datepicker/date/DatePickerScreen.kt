/*
 * Shows a full-screen Material 3 date picker under a top bar with a back button and a save button.
 * BaseScreen supplies the state, and its content fields topBarState, initialDateMillis and
 * displayedDate drive what is drawn. Toolbar clicks and each change of the selected date go to the
 * view model as DatePickerScreenEvent values. The screen's only local state is the picker state,
 * and the headline text comes from the view model's state rather than from the picker.
 */
package com.alletro.sdk.ui.base.datepicker.date

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.button.ToolbarTextButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * DatePicker and rememberDatePickerState are experimental Material 3 APIs, so the opt-in is
 * required for this function to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DatePickerScreen(
    navController: NavController,
    viewModel: DatePickerViewModel = hiltViewModel()
) {
    // BaseScreen hands the current state to this lambda, and with(state.content) lets its fields
    // be read without qualification below.
    BaseScreen(viewModel = viewModel, navController = navController) { state ->
        with(state.content) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        topBarState = topBarState,
                        startButton = { ToolbarButton(iconRes = R.drawable.csdk_ic_back,
                            onClick = {
                                viewModel.onScreenEvent(DatePickerScreenEvent.Toolbar.BackButtonClicked)
                            })
                        },
                        endButton = {
                            ToolbarTextButton(
                                text = stringResource(id = R.string.scr_any_btn_save),
                                onClick = {
                                    viewModel.onScreenEvent(DatePickerScreenEvent.Toolbar.SaveButtonClicked)
                                }
                            )
                        }
                    )
                }
            ) { paddings: PaddingValues ->
                val pickerState = rememberDatePickerState(initialSelectedDateMillis = initialDateMillis)
                // Keyed on the selected millis, this effect runs once on first composition,
                // reporting the initial value, which may be null, and again on every later change.
                // The picker state is remembered without keys, so a later change to
                // initialDateMillis does not reset the selection.
                LaunchedEffect(key1 = pickerState.selectedDateMillis) {
                    viewModel.onScreenEvent(DatePickerScreenEvent.DatePicked(pickerState.selectedDateMillis))
                }
                // Applying the scaffold paddings keeps the picker from being drawn under the top
                // bar.
                Box(
                    modifier = Modifier
                        .padding(paddings)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // With title set to null the default title is not drawn, and the headline
                    // shows displayedDate from the state in place of the picker's own text.
                    DatePicker(
                        state = pickerState,
                        title = null,
                        headline = {
                            Text(
                                text = displayedDate,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                textAlign = TextAlign.Start,
                                style = UiKit.components.typography.body3,
                            )
                        }
                    )
                }
            }
        }
    }
}
