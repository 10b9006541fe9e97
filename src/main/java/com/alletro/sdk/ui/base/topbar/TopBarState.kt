/*
 * Holds a title plus an optional subtitle and number for a top bar.
 */
package com.alletro.sdk.ui.base.topbar

data class TopBarState(
    val title: String,
    val subtitle: String? = null,
    val number: Int? = null
)
