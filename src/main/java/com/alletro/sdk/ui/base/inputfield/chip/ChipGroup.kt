/*
 * Lays out the chips of a ChipGroupState in a wrapping row, with 8 dp gaps between chips and
 * between lines, and turns each chip tap into a ChipClicked event.
 */
package com.alletro.sdk.ui.base.inputfield.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alletro.sdk.ui.requests.main.ChipGroupEvent
import com.alletro.sdk.ui.requests.main.ChipGroupState
import com.alletro.sdk.ui.requests.main.ChipItem

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T : ChipItem> ChipGroup(
    state: ChipGroupState<T>,
    modifier: Modifier = Modifier,
    onChipGroupEvent: (ChipGroupEvent<T>) -> Unit
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        state.chips.forEach { chip ->
            Chip(chipItem = chip) {
                // The group id is sent along with the chip, so the handler can tell which group
                // the tapped chip belongs to.
                onChipGroupEvent(ChipGroupEvent.ChipClicked(state.id,chip))
            }
        }
    }
}
