/*
 * User actions on the enter-readings screen. Actions without data are singletons, while the data
 * classes carry the id of the field or button that was clicked.
 */
package com.alletro.sdk.ui.enterreadings

internal sealed class EnterReadingsScreenEvent {
    object BackTopBarButtonClicked : EnterReadingsScreenEvent()
    data class KeyboardButtonClicked(val buttonId: String) : EnterReadingsScreenEvent()
    object CameraPermissionForTorchUsagePermanentlyDenied : EnterReadingsScreenEvent()
    data class DigitFieldClicked(val digitFieldId: String) : EnterReadingsScreenEvent()
    object EnterReadingsButtonClicked : EnterReadingsScreenEvent()
}
