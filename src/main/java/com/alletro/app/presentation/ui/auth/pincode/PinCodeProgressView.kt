/*
 * Shows how many PIN digits have been typed as a horizontal row of four dot images. The
 * constructor builds the dots once, each a square whose side is toPx(12) rounded. After that,
 * setPinProgress only swaps the drawable on each dot, filling them from the left.
 */
package com.alletro.app.presentation.ui.auth.pincode

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.alletro.app.R
import com.alletro.app.presentation.ui.auth.toPx
import kotlin.math.roundToInt

class PinCodeProgressView : LinearLayout {

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    orientation = HORIZONTAL

    val ms = context.toPx(12).roundToInt()

    // The dot count is the literal 4, not PIN_CODE_DIGITS_COUNT, so changing one does not change
    // the other.
    repeat(4) { index ->
      val iv = ImageView(context).apply {
        setImageResource(R.drawable.pin_code_progress)
      }

      // every dot except the last one gets a right margin
      val lp = LayoutParams(ms, ms).apply {
        if (index in 0..2) {
          setMargins(0, 0, context.toPx(20).roundToInt(), 0)
        }
      }

      addView(iv, lp)
    }
  }

  fun setPinProgress(progress: Int) {
    // Every child is cast to ImageView, so adding any other kind of child view would throw
    // ClassCastException here. Example: progress 2 fills dots 0 and 1 and empties dots 2 and 3.
    // Zero or less empties all of them, and 4 or more fills all four.
    children.map { it as ImageView }.forEachIndexed { index, child ->
      child.setImageResource(
        if (index + 1 <= progress) R.drawable.pin_code_progress_filled
        else R.drawable.pin_code_progress
      )
    }
  }

  companion object {
    const val PIN_CODE_DIGITS_COUNT = 4
  }
}
