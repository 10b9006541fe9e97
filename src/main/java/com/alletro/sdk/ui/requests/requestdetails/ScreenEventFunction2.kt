package com.alletro.sdk.ui.requests.requestdetails

/** Forwards screen events to the view model. */
internal class ScreenEventFunction2(private val receiver: RequestDetailsViewModel) :
    (RequestDetailsScreenEvent) -> Unit {
    /**
     * Same forwarding as ScreenEventFunction; both reach onScreenEvent identically.
     */
    override fun invoke(p1: RequestDetailsScreenEvent) {
        receiver.onScreenEvent(p1)
    }
}
