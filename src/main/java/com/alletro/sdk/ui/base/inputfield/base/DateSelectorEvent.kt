/*
 * Reports a date choice for the field with this id; the UTC date string may be null.
 */
package com.alletro.sdk.ui.base.inputfield.base

class DateSelectorEvent(
    override val id: String,
    val selectedDateUtc: String?
): InputFieldEvent
