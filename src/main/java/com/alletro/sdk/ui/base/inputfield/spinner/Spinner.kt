package com.alletro.sdk.ui.base.inputfield.spinner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.common.simpleVerticalScrollbar
import com.alletro.sdk.ui.createaccount.SpinnerEvent

/**
 * Custom Spinner with scrollbar and selected item content view
 *
 * @param spinnerState state of spinner
 * @param itemsVerticalArrangement arrangement for items inside spinner
 * @param selectedContent selected item that appear before spinner popup
 * @param spinnerItemContent item that appear in spinner popup
 * @param modifier modifier for container
 * @param spinnerContainerModifier modifier for container that appear when user click on element
 * @param onSpinnerEvent listen to [SpinnerEvent]
 */

@Composable
fun <T : SpinnerItem> Spinner(
    spinnerState: SpinnerState<T>,
    itemsVerticalArrangement: Arrangement.Vertical,
    selectedContent: @Composable (selectedItem: T?) -> Unit,
    spinnerItemContent: @Composable (item: T) -> Unit,
    modifier: Modifier = Modifier,
    spinnerContainerModifier: Modifier = Modifier,
    lazyListModifier: Modifier = Modifier,
    contentPaddingValues: PaddingValues = PaddingValues(8.dp),
    onSpinnerEvent: (SpinnerEvent<T>) -> Unit,
) {
    Column(modifier = modifier) {
        // The selected item stays composed while the popup is open; the popup draws above it.
        selectedContent(spinnerState.selectedItem)

        if (spinnerState.isVisible) {
            // Dismissing only reports the event; the popup stays until the caller clears isVisible
            // in spinnerState.
            Popup(
                onDismissRequest = {
                    onSpinnerEvent(SpinnerEvent.Dismiss())
                },
            ) {
                // One list state is shared by the scrollbar and the list so the scrollbar follows
                // the scroll position. It is remembered inside the popup, so it is dropped when
                // the popup closes and each opening starts at the top.
                val state = rememberLazyListState()
                DefaultCard(
                    modifier = spinnerContainerModifier,
                ) {
                    LazyColumn(
                        modifier = lazyListModifier.simpleVerticalScrollbar(
                            state = state,
                        ),
                        state = state,
                        contentPadding = contentPaddingValues,
                        verticalArrangement = itemsVerticalArrangement,
                    ) {
                        // An empty list still shows the card with its padding.
                        items(spinnerState.items) { spinnerItem ->
                            spinnerItemContent(spinnerItem)
                        }
                    }
                }
            }
        }
    }
}
