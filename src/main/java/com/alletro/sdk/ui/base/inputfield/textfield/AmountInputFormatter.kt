/*
 * Filters typed text into a decimal amount and remembers the last accepted result, so each field
 * needs its own instance.
 */
package com.alletro.sdk.ui.base.inputfield.textfield

class AmountInputFormatter(
    val maxAmount: Double = 1_000_000.0
) : TextFieldInputFormatter {

    private var previousText = ""

    // Keeps digits, a single '.' and at most two digits after it; input above maxAmount is rejected
    override fun format(text: String): String {
        val chars = text.toCharArray()
        if (chars.isEmpty()) return ""
        // A leading sign or letter blanks the field, e.g. "-5" gives "", and previousText is not
        // updated.
        if (!chars.first().isDigit() && chars.first() != '.') return ""
        var result = ArrayList<Char>()
        var afterCommaNumbers = 0
        var hasComma = false
        // Later non-digits and a second '.' are dropped: "1x2.5.7" becomes "12.57".
        chars.forEach {
            if (it.isDigit() && !hasComma) result.add(it)
            else if (it == '.' && !hasComma) {
                result.add(it)
                hasComma = true
            } else if (it.isDigit() && hasComma && afterCommaNumbers < AFTER_COMMA_DIGITS) {
                result.add(it)
                afterCommaNumbers++
            }
        }
        val formattedString = result.joinToString("")
        // A lone "." fails to parse and counts as 0.0; "2000000" exceeds the default limit, so the
        // last accepted text is returned.
        return if ((formattedString.toDoubleOrNull() ?: 0.0) > maxAmount) previousText
        else {
            previousText = formattedString
            formattedString
        }
    }

    companion object {

        private const val AFTER_COMMA_DIGITS = 2
    }
}
