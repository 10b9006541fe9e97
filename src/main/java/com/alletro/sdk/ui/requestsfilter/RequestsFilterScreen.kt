/*
 * Renders the requests filter screen: a date range row, three checkbox groups and an apply button
 * pinned to the bottom, under a toolbar with back and reset buttons. Every user action here
 * becomes a RequestsFilterScreenEvent passed to the view model's onScreenEvent, and all shown
 * values come from the ScreenState content that BaseScreen supplies. The only local state is the
 * measured height of the apply button. A picked date range reaches this screen through the current
 * back stack entry's saved state handle and is forwarded to the view model as a
 * DateRangePicker.Result event.
 */
package com.alletro.sdk.ui.requestsfilter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.button.ToolbarTextButton
import com.alletro.sdk.ui.base.datepicker.daterange.DateRangePickerResult
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.extensions.dpSizeOnGloballyPositioned
import com.alletro.sdk.ui.base.inputfield.checkbox.FilterCheckboxGroup
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.screen.ScreenState
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * Connects the view model to BaseScreen, which passes its current state into the content lambda;
 * the toolbar buttons only emit Toolbar events and change nothing here.
 */
@Composable
internal fun RequestsFilterScreen(
    navController: NavController,
    viewModel: RequestsFilterViewModel = hiltViewModel()
) {
    BaseScreen(
        viewModel = viewModel,
        navController = navController,
        content = { state ->
            Scaffold(
                topBar = {
                    TopAppBar(
                        topBarState = state.content.topBarState,
                        startButton = {
                            ToolbarButton(
                                iconRes = R.drawable.csdk_ic_back,
                                onClick = { viewModel.onScreenEvent(RequestsFilterScreenEvent.Toolbar.BackButtonClicked) }
                            )
                        },
                        endButton = {
                            ToolbarTextButton(
                                text = stringResource(R.string.scr_any_btn_reset),
                                onClick = { viewModel.onScreenEvent(RequestsFilterScreenEvent.Toolbar.ResetFilterButtonClicked)
                                }
                            )
                        }
                    )
                }
            ) { padding ->
                val key = "date_range_picker_result"

                // Observes the saved state handle of the current back stack entry, so whoever
                // writes the picked range must use this same key on this entry. If there is no
                // current entry, result is null and nothing is ever forwarded.
                val result =
                    navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<DateRangePickerResult?>(
                        key,
                        null
                    )?.collectAsState()

                // Keyed on the value itself, so the effect runs again only when a value not equal
                // to the previous one arrives. Because the value stays in the handle, leaving and
                // re-entering composition launches the effect again and sends the stored result
                // once more.
                LaunchedEffect(result?.value) {
                    // The initial null from getStateFlow is skipped, so no Result event is sent
                    // before a range has been picked.
                    result?.value?.let {
                        viewModel.onScreenEvent(
                            RequestsFilterScreenEvent.DateRangePicker.Result(
                                it
                            )
                        )
                    }
                }

                RequestsFilterScreenContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    state = state,
                    onScreenEvent = viewModel::onScreenEvent
                )
            }
        }
    )
}

@Composable
private fun RequestsFilterScreenContent(
    state: ScreenState<RequestsFilterScreenContent>,
    modifier: Modifier = Modifier,
    onScreenEvent: (RequestsFilterScreenEvent) -> Unit
) {
    // Starts at 0.dp and is set only after the button has been laid out, so on the first frame the
    // spacer has no height and then grows to match the button.
    val buttonHeight = remember { mutableStateOf(0.dp) }
    // The same 16.dp padding is used for the scrolling column and for the button.
    val padding = PaddingValues(16.dp)

    Box(
        modifier = modifier
    ) {
        // Padding is applied after verticalScroll, so it sits inside the scrolled content and
        // moves with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            DateFilterItem(
                text = state.content.dateRangeText,
                onClick = { onScreenEvent.invoke(RequestsFilterScreenEvent.DateRangePicker.Clicked) }
            )

            // Each group wraps its events in its own CheckboxGroup subtype, which is how the view
            // model tells status, kind and placement changes apart.
            FilterCheckboxGroup(
                state = state.content.requestStatusCheckboxGroupState,
                onEvent = { onScreenEvent.invoke(RequestsFilterScreenEvent.CheckboxGroup.RequestStatus(it)) }
            )
            FilterCheckboxGroup(
                state = state.content.requestKindCheckboxGroupState,
                onEvent = { onScreenEvent.invoke(RequestsFilterScreenEvent.CheckboxGroup.RequestKind(it)) }
            )
            FilterCheckboxGroup(
                state = state.content.placementCheckboxGroupState,
                onEvent = { onScreenEvent.invoke(RequestsFilterScreenEvent.CheckboxGroup.Placement(it)) }
            )

            // Keeps the last items scrollable above the bottom-aligned button
            Spacer(modifier = Modifier.height(buttonHeight.value))
        }

        // Drawn after the column inside the Box, the button overlaps the bottom of the list; the
        // spacer above gives the list room to scroll its last group clear of it.
        UiKit.components.ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(padding)
                .dpSizeOnGloballyPositioned { size ->
                    buttonHeight.value = size.height
                },
            enabled = true,
            text = stringResource(R.string.scr_requests_filter_lbl_apply_filter),
            Modifier,
            onClick = { onScreenEvent.invoke(RequestsFilterScreenEvent.ApplyFilterButtonClicked) }
        )
    }
}

/**
 * Only the inner column is clickable, and without a ripple, so tapping the "date" heading does
 * nothing while tapping the label, value, icon or divider calls onClick.
 */
@Composable
private fun DateFilterItem(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.scr_any_lbl_date),
            style = UiKit.components.typography.h3
        )
        Column(
            modifier = Modifier.clickableWithoutIndication(onClick = onClick),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.scr_requests_filter_lbl_date_range),
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.body3
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Shows the dateRangeText from the state unchanged; any formatting or empty-range
                // text comes from the view model.
                Text(
                    text = text,
                    style = UiKit.components.typography.body3
                )

                // The icon is decorative, so it has no content description, and it is tinted with
                // the primary text color so it follows the theme.
                Image(
                    painter = painterResource(R.drawable.csdk_ic_date_range),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.primary)
                )
            }

            Divider()
        }
    }
}
