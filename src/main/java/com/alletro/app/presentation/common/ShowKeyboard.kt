/*
 * Extension helpers that show or hide the soft keyboard through InputMethodManager. Showing
 * focuses the view first and retries once; hiding also clears focus.
 */
package com.alletro.app.presentation.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun View.showKeyboard(requestFocus: Boolean = true) {
    if (requestFocus && !isFocused) requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val isDelivered = imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    // If the request was not accepted, a single retry is posted 100 ms later, and its result is
    // not checked.
    if (!isDelivered) {
        postDelayed(
            {
                imm.showSoftInput(
                    this, InputMethodManager.SHOW_IMPLICIT
                )
            }, 100
        )
    }
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

fun Fragment.hideKeyboard() {
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window's root view, so the caller need not know which view holds focus.
    val rootView = requireView().rootView
    inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
    rootView.clearFocus()
}
