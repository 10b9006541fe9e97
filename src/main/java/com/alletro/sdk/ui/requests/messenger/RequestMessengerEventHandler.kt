/*
 * Wraps the view model as a plain function so screen events can be passed as a callback.
 */
package com.alletro.sdk.ui.requests.messenger

private class RequestMessengerEventHandler(
    private val viewModel: RequestMessengerViewModel
) : (RequestMessengerScreenEvent) -> Unit {

    override fun invoke(event: RequestMessengerScreenEvent) {
        viewModel.onScreenEvent(event)
    }
}
