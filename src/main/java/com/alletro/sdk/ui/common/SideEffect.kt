/*
 * One-off UI actions: show a toast with a length, open app details settings for a package Uri, or
 * hide or show the keyboard.
 */
package com.alletro.sdk.ui.common

import android.net.Uri

internal sealed class SideEffect {
    class ShowToast(val message: String, val length: ToastLength = ToastLength.Short) : SideEffect()
    class OpenAppDetailsSettings(val packageUri: Uri) : SideEffect()
    sealed class Keyboard : SideEffect() {
        object Hide : Keyboard()
        object Show : Keyboard()
    }
}
