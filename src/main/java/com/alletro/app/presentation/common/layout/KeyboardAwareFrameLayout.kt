/*
 * Lays out children like a FrameLayout, except that vertically centered children are centered
 * against the taller of the last two heights this view has had, so they keep their position when
 * the view shrinks. onSizeChanged records that height before layout runs. onLayout hands all
 * positioning to layoutChildren, which reads it. Horizontal gravity and top or bottom gravity
 * follow the current bounds only.
 */
package com.alletro.app.presentation.common.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class KeyboardAwareFrameLayout(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private var previousHeight: Int = 0
    private var topHeight: Int = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Holds the larger of the heights before and after this change: 1000 then 600 gives 1000,
        // and 600 back to 1000 also gives 1000.
        topHeight = previousHeight.coerceAtLeast(h)
        previousHeight = h
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        // Passing false makes RIGHT-gravity children align to the right edge instead of the left
        // margin.
        layoutChildren(left, top, right, bottom, false)
    }

    /**
     * Custom layout method for the children that centers them vertically within the larger of
     * the current and the previous height of the layout.
     */
    private fun layoutChildren(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        forceLeftGravity: Boolean,
    ) {
        val count = childCount
        val parentBottom: Int = bottom
        // Only the differences of the bounds are used, so child positions are local to this view.
        val width = right - left
        val height = parentBottom - top
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val lp = child.layoutParams as LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                var gravity = lp.gravity
                // -1 is FrameLayout's unspecified gravity; such children default to the top-start
                // corner.
                if (gravity == -1) {
                    gravity = Gravity.TOP or Gravity.START
                }
                val layoutDirection = layoutDirection
                val absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection)
                val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
                val childLeft = when (absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    // Margins shift the centered child: width 1000, child 400 and leftMargin 20
                    // give 320.
                    Gravity.CENTER_HORIZONTAL ->
                        (width - childWidth) / 2 +
                            lp.leftMargin - lp.rightMargin
                    Gravity.LEFT -> lp.leftMargin
                    Gravity.RIGHT ->
                        if (!forceLeftGravity) {
                            width - childWidth - lp.rightMargin
                        } else {
                            lp.leftMargin
                        }
                    else -> lp.leftMargin
                }
                val childTop = when (verticalGravity) {
                    Gravity.TOP -> lp.topMargin
                    // Centering uses topHeight but is clamped so the child's bottom stays inside
                    // the current height: with topHeight 1000, height 600, child 400 and no
                    // margins, the centered top 300 would end at 700, so the top becomes 200.
                    Gravity.CENTER_VERTICAL ->
                        if ((topHeight - childHeight) / 2 +
                            lp.topMargin - lp.bottomMargin + childHeight > height
                        ) {
                            height - childHeight
                        } else {
                            (topHeight - childHeight) / 2 +
                                lp.topMargin - lp.bottomMargin
                        }
                    Gravity.BOTTOM ->
                        height - childHeight - lp.bottomMargin
                    else -> lp.topMargin
                }
                child.layout(
                    childLeft,
                    childTop,
                    childLeft + childWidth,
                    childTop + childHeight,
                )
            }
        }
    }
}
