/*
 * Builds a numeric keypad at runtime from rows of DigitalKeyboardButton values, adding one
 * horizontal LinearLayout per row to this vertical layout. initButtons converts the spacing from
 * dp to px, then posts the build so the view's width is known. Each cell becomes a digit, an image
 * or a blank view, and every click reaches the single onClick callback with the tapped button as
 * receiver. getDefaultPinCodeButtonRows supplies the usual four-row PIN layout.
 */
package com.alletro.app.presentation.ui.auth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.DrawableRes

import com.alletro.app.R
import com.alletro.app.databinding.ItemDigitalKeyboardButtonBinding
import com.alletro.app.databinding.ItemDigitalKeyboardImageButtonBinding

import kotlin.math.roundToInt

class DigitalKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    @Suppress("LongMethod")
    fun initButtons(
        buttonRows: List<List<DigitalKeyboardButton>>,
        horizontalSpaceDp: Int = DEFAULT_HORIZONTAL_SPACING_DP,
        verticalSpaceDp: Int = DEFAULT_VERTICAL_SPACING_DP,
        onClick: (DigitalKeyboardButton.() -> Unit),
    ) {
        val horizontalSpacePx = context.toPx(horizontalSpaceDp).roundToInt()
        val verticalSpacePx = context.toPx(verticalSpaceDp).roundToInt()

        // Posting defers the build until after layout, when width is measured; before layout it is
        // 0. Each call appends new rows without removing the existing ones.
        post {
            buttonRows.forEachIndexed { indexY, row ->

                val keyboardParentWidth = width
                // Rows must be non-empty, because the size is a divisor. For example, width 1080
                // with 24 px gaps and 3 buttons gives (1080 - 48) / 3 = 344, and the height is
                // then 206. Integer division drops any remainder.
                val buttonWidth = (keyboardParentWidth - horizontalSpacePx * (row.size - 1)) / row.size

                val buttonHeight = (buttonWidth * 0.6).roundToInt()

                val rowLayout = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                }
                // A gap goes before every cell except the first, so gaps appear only between
                // cells; a single-cell row has none.
                row.forEachIndexed { indexX, buttonData ->
                    rowLayout.addSpace(
                        isEnabled = indexX in 1..row.lastIndex,
                        width = horizontalSpacePx,
                        height = 0,
                    )

                    // The when is exhaustive over the sealed type. Digit passes onClick directly,
                    // while the image buttons wrap it in a lambda.
                    when (buttonData) {
                        is DigitalKeyboardButton.Digit -> {
                            rowLayout.addDigitButton(buttonData, buttonWidth, buttonHeight, onClick)
                        }
                        is DigitalKeyboardButton.BiometricButton -> {
                            rowLayout.addImageButton(buttonData.drawableRes, buttonWidth, buttonHeight) { onClick.invoke(buttonData) }
                        }
                        is DigitalKeyboardButton.RemoveButton -> {
                            rowLayout.addImageButton(buttonData.drawableRes, buttonWidth, buttonHeight) { onClick.invoke(buttonData) }
                        }
                        is DigitalKeyboardButton.EmptyButton -> rowLayout.addEmptyButton(buttonWidth, buttonHeight)
                    }
                }
                // A gap goes before every row except the first.
                addSpace(isEnabled = indexY in 1..buttonRows.lastIndex, width = 0, height = verticalSpacePx)
                addView(rowLayout)
            }
        }
    }

    private fun LinearLayout.addSpace(isEnabled: Boolean, width: Int, height: Int) {
        if (isEnabled) {
            addView(
                Space(context),
                LayoutParams(width, height),
            )
        }
    }

    /**
     * A blank View with no listener occupies the cell so the columns stay aligned.
     */
    private fun LinearLayout.addEmptyButton(width: Int, height: Int) {
        val view = View(context)
        addView(view, width, height)
    }

    private fun LinearLayout.addImageButton(
        @DrawableRes imageDrawableRes: Int,
        width: Int,
        height: Int,
        onClickListener: () -> Unit,
    ) {
        // The layout is inflated without a parent, so the size comes only from the LayoutParams
        // passed to addView.
        val imageButtonBinding = ItemDigitalKeyboardImageButtonBinding.inflate(LayoutInflater.from(context))
        imageButtonBinding.imageView.setImageResource(imageDrawableRes)
        imageButtonBinding.root.setOnClickListener {
            onClickListener.invoke()
        }
        addView(imageButtonBinding.root, LayoutParams(width, height))
    }

    private fun LinearLayout.addDigitButton(
        digitButton: DigitalKeyboardButton.Digit,
        width: Int,
        height: Int,
        onClickListener: (DigitalKeyboardButton.Digit) -> Unit,
    ) {
        val buttonBinding = ItemDigitalKeyboardButtonBinding.inflate(LayoutInflater.from(context))
        buttonBinding.value.text = digitButton.value.toString()
        buttonBinding.root.setOnClickListener {
            onClickListener.invoke(digitButton)
        }
        addView(buttonBinding.root, LayoutParams(width, height))
    }

    companion object {
        const val DEFAULT_HORIZONTAL_SPACING_DP = 8
        const val DEFAULT_VERTICAL_SPACING_DP = 8

        /**
         * Builds rows 1-2-3, 4-5-6 and 7-8-9. The last row holds a fingerprint or empty cell, then
         * 0, then remove.
         */
        fun getDefaultPinCodeButtonRows(isBiometricAuthAvailable: Boolean = false): List<List<DigitalKeyboardButton>> =
            (1..9)
                .map { value -> DigitalKeyboardButton.Digit(value) }
                .chunked(3)
                .toMutableList<List<DigitalKeyboardButton>>()
                .apply {
                    add(
                        listOf(
                            if (isBiometricAuthAvailable) {
                                DigitalKeyboardButton.BiometricButton(R.drawable.ic_finger)
                            } else {
                                DigitalKeyboardButton.EmptyButton
                            },
                            DigitalKeyboardButton.Digit(0),
                            DigitalKeyboardButton.RemoveButton(R.drawable.ic_remove),
                        ),
                    )
                }
    }

}
