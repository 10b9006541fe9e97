/*
 * Declares a function with no parameters whose body does nothing.
 */
package com.alletro.app.presentation.ui.auth

fun repeatSmsLoginStart() {
}
