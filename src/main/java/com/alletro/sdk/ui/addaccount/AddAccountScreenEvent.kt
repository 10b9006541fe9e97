/*
 * User actions from the add-account screen: the toolbar back and done taps, and taps on service
 * rows that carry the identifiers needed to handle them.
 */
package com.alletro.sdk.ui.addaccount

sealed class AddAccountScreenEvent {

    object BackToolbarButtonClicked : AddAccountScreenEvent()

    object DoneToolbarButtonClicked : AddAccountScreenEvent()

    sealed class ServiceItem : AddAccountScreenEvent() {

        class AddNewAccountClicked(
            val serviceId: String,
        ) : ServiceItem()

        /**
         * Carries the picked account along with the id of its service.
         */
        class PreviouslyUsedAccountClicked(
            val serviceId: String,
            val previouslyUsedAccountItem: PreviouslyUsedAccountItem,
        ) : ServiceItem()

        class ConnectedAccountClicked(
            val accountId: String,
        ) : ServiceItem()
    }
}
