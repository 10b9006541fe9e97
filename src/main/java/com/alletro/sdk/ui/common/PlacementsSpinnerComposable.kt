/*
 * Draws a placement picker: the selected item as a header row, then a spacer and divider, then a
 * popup list of every item while the state says it is visible. Nothing is kept locally. A tap on
 * the header is reported through onSpinnerEvent as Clicked, a choice from the list as Selected,
 * and a dismissal of the popup as Dismiss. Opening, closing and selecting therefore only take
 * effect once the caller passes back an updated SpinnerState.
 */
package com.alletro.sdk.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.alletro.sdk.ui.base.inputfield.spinner.SpinnerState
import com.alletro.sdk.ui.createaccount.SpinnerEvent
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun PlacementsSpinnerComposable(
    placementSpinnerState: SpinnerState<PlacementSpinnerItem>,
    modifier: Modifier = Modifier,
    onSpinnerEvent: (event: SpinnerEvent<PlacementSpinnerItem>) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When no item is selected, the header row is skipped, but the spacer and divider below
        // still draw.
        val selectedItem = placementSpinnerState.selectedItem
        if (selectedItem != null) {
            val isSpinnerExpandable = placementSpinnerState.isExpandable
            // Keyed on onSpinnerEvent, so the same click lambda is kept across recompositions
            // until the callback itself changes.
            val onItemClicked = remember(onSpinnerEvent) {
                { onSpinnerEvent(SpinnerEvent.Clicked()) }
            }

            PlacementSpinnerItemComposable(
                item = selectedItem,
                isExpandable = isSpinnerExpandable,
                isSelected = true,
                onClick = onItemClicked,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Divider(
            color = UiKit.components.themeColors().divider,
            thickness = 1.dp
        )

        if (placementSpinnerState.isVisible) {
            // Uses the same keying as the click handler, and the popup calls it when the user taps
            // outside it.
            val onDismissRequest = remember(onSpinnerEvent) {
                { onSpinnerEvent(SpinnerEvent.Dismiss()) }
            }

            Popup(onDismissRequest = onDismissRequest) {

                // The LazyColumn and the scrollbar modifier share one list state, so the scrollbar
                // follows the list's scroll position.
                val listState = rememberLazyListState()

                // Modifier order matters here. The 16dp horizontal margin sits outside the shadow
                // and background, and the 8dp padding sits inside them. The 500dp height cap makes
                // longer lists scroll.
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .heightIn(max = 500.dp)
                        .shadow(1.dp)
                        .background(UiKit.components.themeColors().background)
                        .padding(8.dp)
                        .simpleVerticalScrollbar(listState)
                    ,
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each row reports its own item as Selected, and hiding the popup afterwards
                    // depends on the state the caller sends back.
                    items(placementSpinnerState.items) { placementSpinnerItem ->
                        PlacementSpinnerItemComposable(item = placementSpinnerItem) {
                            onSpinnerEvent(
                                SpinnerEvent.Selected(
                                    placementSpinnerItem
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
