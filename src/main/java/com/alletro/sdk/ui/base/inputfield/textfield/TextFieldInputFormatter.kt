/*
 * Single-method contract for rewriting field text before it is stored.
 */
package com.alletro.sdk.ui.base.inputfield.textfield

fun interface TextFieldInputFormatter {

    fun format(text: String): String
}
