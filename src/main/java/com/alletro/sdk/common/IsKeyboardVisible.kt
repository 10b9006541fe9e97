/*
 * Tracks whether the soft keyboard is open by listening for global layout changes on the current
 * view. On each change it measures how much of the root view's bottom lies outside the visible
 * window frame. It compares that with a fixed share of the height and exposes the result as
 * Compose state.
 */
package com.alletro.sdk.common

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

private const val OPENED_KEYBOARD_TO_SCREEN_HEIGHT_RATIO_THRESHOLD = 0.15

@Composable
fun isKeyboardVisible(): State<Boolean> {
    val isKeyboardVisible = remember {
        mutableStateOf(false)
    }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // Example: root height 2000 and visible bottom 1400 give 600 > 300, so the keyboard
            // counts as visible.
            isKeyboardVisible.value = (screenHeight - rect.bottom) >
                    screenHeight * OPENED_KEYBOARD_TO_SCREEN_HEIGHT_RATIO_THRESHOLD
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return isKeyboardVisible
}
