/*
 * Gives the two toast display lengths, Short and Long.
 */
package com.alletro.sdk.ui.common

enum class ToastLength {Short, Long}
