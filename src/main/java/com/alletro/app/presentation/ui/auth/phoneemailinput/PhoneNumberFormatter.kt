/*
 * Keeps only digits and replaces a leading 7 or 8 with +7: "8 912 345-67-89" becomes
 * "+79123456789".
 */
package com.alletro.app.presentation.ui.auth.phoneemailinput

class PhoneNumberFormatter {

    fun format(phoneNumber: String): String {
        val formatted = phoneNumber.filter { it.isDigit() }
        return when (formatted.firstOrNull()) {
            '7', '8' -> "+7" + formatted.drop(1)
            else -> formatted
        }
    }
}
