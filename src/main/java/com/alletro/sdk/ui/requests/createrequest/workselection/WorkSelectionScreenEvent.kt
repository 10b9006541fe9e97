/*
 * Defines the events of the work selection screen: top bar back clicks, back navigation requests,
 * picking a work component by id, and an additional field's value, which may be null.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection

sealed class WorkSelectionScreenEvent {

    object BackTopBarButtonClicked : WorkSelectionScreenEvent()

    object NavigateBackRequested : WorkSelectionScreenEvent()

    class WorkComponentSelected(val id: String) : WorkSelectionScreenEvent()

    class AdditionalFieldValue(
        val id: String,
        val value: String?,
    ) : WorkSelectionScreenEvent()
}
