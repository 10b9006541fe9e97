/*
 * Reports the default display's full pixel size through getRealMetrics. Each dimension is computed
 * once, on first access.
 */
package com.alletro.app.services

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

class DisplayInfoService (
    context: Context
) {
    private val display: Display? =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    /**
     * Both lazy properties share this object and fill it before reading it; if display is null,
     * the values stay at zero.
     */
    private val displayMetrics = DisplayMetrics()

    val displayHeight by lazy {
        display?.getRealMetrics(displayMetrics)
        displayMetrics.heightPixels
    }

    val displayWidth by lazy{
        display?.getRealMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}
