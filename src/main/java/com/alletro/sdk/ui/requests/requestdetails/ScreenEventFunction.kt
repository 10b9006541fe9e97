package com.alletro.sdk.ui.requests.requestdetails

/** Forwards screen events to the view model. */
internal class ScreenEventFunction(private val receiver: RequestDetailsViewModel) :
    (RequestDetailsScreenEvent) -> Unit {
    /**
     * Passes each event through unchanged; nothing is filtered or reordered here.
     */
    override fun invoke(p1: RequestDetailsScreenEvent) {
        receiver.onScreenEvent(p1)
    }
}
