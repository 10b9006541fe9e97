/*
 * Forwards each screen event to viewModel.onScreenEvent, so the view model can be passed around as
 * a plain event callback.
 */
package com.alletro.sdk.ui.placements.details

private class PlacementDetailsScreenEventHandler(
    private val viewModel: PlacementDetailsViewModel,
) : (PlacementDetailsScreenEvent) -> Unit {
    override fun invoke(event: PlacementDetailsScreenEvent) {
        viewModel.onScreenEvent(event)
    }
}
