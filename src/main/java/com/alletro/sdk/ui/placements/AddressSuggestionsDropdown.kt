/*
 * Shows a card-styled, scrollable list of address suggestions and reports which one the user taps.
 * When visible, it draws a card stacked above sibling content. Inside the card, a lazy column
 * capped at 200 dp tall has a scrollbar driven by the same list state. Each row shows the address
 * text and calls the click callback with that row's Address.
 */
package com.alletro.sdk.ui.placements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

import com.alletro.sdk.models.placements.Address
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.common.simpleVerticalScrollbar
import com.alletro.sdk.ui.theme.UiKit

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun AddressSuggestionsDropdown(
    isVisible: Boolean,
    placementAddressSuggestions: ImmutableList<Address>,
    onAddressSuggestionClicked: (Address) -> Unit,
) {
    // When hidden, nothing is composed, so the list state and remembered lambdas are dropped and
    // the scroll position starts at the top again on the next show.
    if (isVisible) {
        // zIndex(1f) draws the card above siblings left at the default zIndex of 0 within the same
        // parent, so it can overlap the fields below it.
        DefaultCard(
            modifier = Modifier
                .background(UiKit.components.themeColors().background)
                .zIndex(1f),
            content = {
                val listState = rememberLazyListState()
                val listContent: LazyListScope.() -> Unit = remember(placementAddressSuggestions, onAddressSuggestionClicked) {
                    {
                        // Rows have no explicit key, so their identity follows position; the
                        // enclosing lambda is recreated only when the suggestion list or the
                        // callback changes.
                        items(placementAddressSuggestions.size) { index ->
                            val item = placementAddressSuggestions[index]
                            // A null address shows as an empty row that can still be clicked; the
                            // click lambda is remembered per callback and item.
                            Text(
                                text = item.address ?: "",
                                style = UiKit.components.typography.body3,
                                color = UiKit.components.themeColors().text.primary,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(2.dp))
                                    .clickable(
                                        onClick = remember(onAddressSuggestionClicked, item) {
                                            { onAddressSuggestionClicked(item) }
                                        }
                                    )
                            )
                        }
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 200.dp)
                        .simpleVerticalScrollbar(listState),
                    state = listState,
                    contentPadding = PaddingValues(all = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = listContent
                )
            }
        )
    }
}
