/*
 * Lists the user actions the messenger screen reports: tapping the management company card, which
 * carries its id, and the toolbar back button.
 */
package com.alletro.sdk.ui.requests.messenger

sealed class RequestMessengerScreenEvent {

    class ManagementCompanyCardClicked(
        val managementCompanyId: String
    ) : RequestMessengerScreenEvent()

    sealed class Toolbar : RequestMessengerScreenEvent() {

        object BackButtonClicked : Toolbar()
    }
}
