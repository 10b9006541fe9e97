/*
 * Common contract for field events: each names the field it targets by id.
 */
package com.alletro.sdk.ui.base.inputfield.base

interface InputFieldEvent {
    val id: String
}
