/*
 * Holds a reading's digit cells in a major list and a minor list. Each edit returns a copy in
 * which both lists have gone through the matching DigitFieldState list helper. Because every call
 * updates both lists, callers pass only an id or value and need not know which side holds a cell.
 */
package com.alletro.sdk.ui.enterreadings

import com.alletro.sdk.ui.enterreadings.DigitFieldState.Companion.clearSelectedValue
import com.alletro.sdk.ui.enterreadings.DigitFieldState.Companion.setValue
import com.alletro.sdk.ui.enterreadings.DigitFieldState.Companion.toggleSelected

internal data class MeterReadingsInputFieldState(
    val majorDigitFieldStates: List<DigitFieldState>,
    val minorDigitFieldStates: List<DigitFieldState>,
) {
    fun toggleSelected(id: String): MeterReadingsInputFieldState {
        return copy(
            majorDigitFieldStates = majorDigitFieldStates.toggleSelected(id),
            minorDigitFieldStates = minorDigitFieldStates.toggleSelected(id),
        )
    }

    fun setValue(newValue: String): MeterReadingsInputFieldState {
        return copy(
            majorDigitFieldStates = majorDigitFieldStates.setValue(newValue),
            minorDigitFieldStates = minorDigitFieldStates.setValue(newValue),
        )
    }

    fun clearSelectedValue(): MeterReadingsInputFieldState {
        return copy(
            majorDigitFieldStates = majorDigitFieldStates.clearSelectedValue(),
            minorDigitFieldStates = minorDigitFieldStates.clearSelectedValue(),
        )
    }

    companion object {
        /**
         * These default to six cells before the comma and three after. This class does not use
         * them itself.
         */
        const val MAJOR_DIGIT_FIELD_DEFAULT_COUNT = 6
        const val MINOR_DIGIT_FIELD_DEFAULT_COUNT = 3
    }
}
