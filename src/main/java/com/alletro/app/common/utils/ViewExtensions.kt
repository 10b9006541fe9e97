/*
 * View helpers: fading show and hide, dp conversion, PendingIntent flags, clickable spans joined
 * into one TextView, and a keyboard visibility listener.
 */
package com.alletro.app.common.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.res.Resources
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.visible(animate: Boolean) {
    visibility = View.VISIBLE
    if (animate) {
        // Starting from alpha 0 makes the fade begin fully transparent even if the view was
        // already visible.
        alpha = 0f
        animate().alpha(1f)
    } else alpha = 1f
}

fun View.gone(animate: Boolean) {
    // With animation, GONE is set only when the fade ends, and alpha is left at 0, which visible()
    // resets.
    if (animate) animate().alpha(0f).withEndAction { visibility = View.GONE }
    else visibility = View.GONE
}

/**
 * Multiplies by the system display density and truncates: 3 at density 2.625 gives 7.875, so 7.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * From API 31 a PendingIntent must state its mutability; these ones are never changed.
 */
fun Int.api31PendingIntentFlag(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) this or PendingIntent.FLAG_IMMUTABLE else this

/**
 * Makes the whole text clickable; the colour it already has stays.
 */
fun Spannable.onClick(action: () -> Unit): Spannable = apply {
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = action()
        // An empty updateDrawState also keeps the span from underlining the text.
        override fun updateDrawState(ds: TextPaint) = Unit
    }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun TextView.setSpannable(vararg parts: Spannable) {
    // Parts are appended in the given order, and each part's spans come along with its text.
    text = parts.fold(SpannableStringBuilder()) { builder, part -> builder.append(part) }
    // Without LinkMovementMethod, taps never reach the ClickableSpan set by onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Reports whether the soft keyboard is shown each time the window insets change.
 */
fun setKeyboardVisibilityListener(activity: Activity, onVisibilityChanged: (Boolean) -> Unit) {
    val rootView = activity.window.decorView
    // Runs on every layout pass, so the callback can report the same value many times.
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        // Insets are null until the view is attached, and that pass is skipped.
        val insets = ViewCompat.getRootWindowInsets(rootView) ?: return@addOnGlobalLayoutListener
        onVisibilityChanged(insets.isVisible(WindowInsetsCompat.Type.ime()))
    }
}
