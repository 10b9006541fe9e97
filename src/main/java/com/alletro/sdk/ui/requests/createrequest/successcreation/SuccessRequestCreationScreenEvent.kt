/*
 * Success screen events; a confirmation button click is the only one.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation

sealed class SuccessRequestCreationScreenEvent {

    object ConfirmationButtonClicked : SuccessRequestCreationScreenEvent()
}
