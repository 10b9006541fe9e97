package com.alletro.sdk.services

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class CurrencyFormatter @Inject constructor() {

    private companion object {
        const val DECIMAL_FORMAT = "###,##0.00"

        const val COPECKS_IN_RUBLE = 100F
    }

    /**
     * Преобразование копеек в рубли для отображения
     *
     * @param copecksValue – количество копеек
     * @param withRublesSign – нужно ли добавить смвол ruble.
     * @param decimalSeparator – Разделитель целой и дробной частей. По умолчанию ,
     * @param groupingSeparator - Разделитель мнгоразрядных чисел. По умолчанию пробел.
     * @param removeZeroCopecks - При true под копейками 00 скрываются
     * @return – валютное выражение в рублях
     */
    fun formatCopecksToRubles(
        copecksValue: Int,
        withRublesSign: Boolean,
        decimalSeparator: Char = ',',
        groupingSeparator: Char = ' ',
        removeZeroCopecks: Boolean = false,
    ): String {
        val rubblesSign = if (withRublesSign) " \u20BD" else ""

        val rublesValue = copecksValue.toDouble() / COPECKS_IN_RUBLE

        // Zero is returned before formatting, so it always shows "0,00" (with the given
        // separator), even when removeZeroCopecks is true.
        if (rublesValue == 0.0) return "0${decimalSeparator}00${rubblesSign}"

        // ENGLISH gives a fixed base; only the two separators are overridden. Example: 123456
        // copecks gives "1 234,56 ₽".
        val symbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            this.decimalSeparator = decimalSeparator
            this.groupingSeparator = groupingSeparator
        }

        val formatter = DecimalFormat(DECIMAL_FORMAT, symbols)

        val fullValue = formatter.format(rublesValue) + rubblesSign

        return if (removeZeroCopecks) {
            // The pattern ends with a space, so it only matches when the ruble sign follows;
            // without the sign ",00" stays.
            fullValue.replace("${decimalSeparator}00 ", " ")
        } else {
            fullValue
        }
    }
}
