/*
 * Closed set of user reactions to an alert dialog: confirm or dismiss.
 */
package com.alletro.sdk.ui.base.alertdialog

sealed class AlertDialogEvent {
    object Confirm : AlertDialogEvent()
    object Dismiss : AlertDialogEvent()
}
