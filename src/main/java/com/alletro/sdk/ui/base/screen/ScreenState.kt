/*
 * Pairs screen content with the flag that drives BaseScreen's loader and its back-press blocking.
 */
package com.alletro.sdk.ui.base.screen

internal data class ScreenState<out TScreenContent : ScreenContent>(
    val content: TScreenContent,
    val isMainLoading: Boolean
)
