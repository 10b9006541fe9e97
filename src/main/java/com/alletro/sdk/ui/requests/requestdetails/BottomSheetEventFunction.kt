package com.alletro.sdk.ui.requests.requestdetails

/** Forwards bottom sheet events to the view model. */
internal class BottomSheetEventFunction(
    private val receiver: RequestDetailsViewModel) :
    (RequestDetailsBottomSheetEvent) -> Unit {
    /**
     * Passes each event through unchanged; nothing is filtered or reordered here.
     */
    override fun invoke(p1: RequestDetailsBottomSheetEvent) {
        receiver.onBottomSheetEvent(p1)
    }
}
