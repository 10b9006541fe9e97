/*
 * Severity of an alert dialog, carried in its model's type field.
 */
package com.alletro.sdk.ui.base.alertdialog

enum class DialogType {
    SUCCESS,
    WARNING,
    ERROR
}
