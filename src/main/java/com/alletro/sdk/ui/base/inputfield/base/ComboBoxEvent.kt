/*
 * Carries a combo box selection event for the field with this id.
 */
package com.alletro.sdk.ui.base.inputfield.base

import com.alletro.sdk.ui.createaccount.SpinnerEvent

data class ComboBoxEvent(
   override val id: String,
   val item: SpinnerEvent<ComboBoxState.ComboBoxItem>
): InputFieldEvent
