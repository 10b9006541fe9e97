/*
 * Renders one lazy-list row by taking the item at the given index from a shared list and showing
 * it as a PlacementItemCard whose events go to the screen handler.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alletro.sdk.ui.placements.placementslist.PlacementItemCard
import com.alletro.sdk.ui.placements.placementslist.PlacementsScreenEvent
import com.alletro.sdk.ui.placements.placementslist.items.PlacementItem

/**
 * Тело отдельного элемента списка площадок: показывает [PlacementItemCard]
 * для элемента с заданным индексом.
 *
 */
public class PlacementsItemContent(
    private val items: List<Any?>,
    private val onScreenEvent: (PlacementsScreenEvent) -> Unit,
) {

    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if this element is not a PlacementItem.
        val item = items[index] as PlacementItem

        // Keyed on onScreenEvent, so the wrapper lambda keeps its identity across recompositions
        // until the handler changes.
        val onEvent = remember(onScreenEvent) {
            { placementItemEvent: PlacementsScreenEvent.PlacementItemEvent -> onScreenEvent(placementItemEvent) }
        }

        PlacementItemCard(placementItem = item, onPlacementItemEvent = onEvent)
    }
}
