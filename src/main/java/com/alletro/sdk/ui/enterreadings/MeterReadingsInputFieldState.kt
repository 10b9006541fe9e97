package com.alletro.sdk.ui.enterreadings

internal data class MeterReadingsInputFieldState(
    val majorDigitFieldStates: List<DigitFieldState>,
    val minorDigitFieldStates: List<DigitFieldState>,
) {
    /**
     * Both lists get the same id, so one call covers fields on either side of the comma; each call
     * returns a new copy.
     */
    fun toggleSelected(id: String): MeterReadingsInputFieldState {
        return copy(
            majorDigitFieldStates = DigitFieldState.toggleSelected(majorDigitFieldStates, id),
            minorDigitFieldStates = DigitFieldState.toggleSelected(minorDigitFieldStates, id),
        )
    }

    fun setValue(newValue: String): MeterReadingsInputFieldState {
        return copy(
            majorDigitFieldStates = DigitFieldState.setValue(majorDigitFieldStates, newValue),
            minorDigitFieldStates = DigitFieldState.setValue(minorDigitFieldStates, newValue),
        )
    }

    fun clearSelectedValue(): MeterReadingsInputFieldState {
        return copy(
            majorDigitFieldStates = DigitFieldState.clearSelectedValue(majorDigitFieldStates),
            minorDigitFieldStates = DigitFieldState.clearSelectedValue(minorDigitFieldStates),
        )
    }

    companion object {
        /**
         * Defaults: six digit fields before the comma, three after.
         */
        const val MAJOR_DIGIT_FIELD_DEFAULT_COUNT = 6
        const val MINOR_DIGIT_FIELD_DEFAULT_COUNT = 3
    }
}
