package com.alletro.sdk.ui.base.inputfield.base

import java.util.UUID

/**
 * Event dispatched when Checkbox is clicked
 * */
data class CheckBoxChangedEvent(val newValue: Boolean, override val id: String = UUID.randomUUID().toString()) : InputFieldEvent
