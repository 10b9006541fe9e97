/*
 * Lists the bottom sheet contents. The covariant type lets a state of a subtype be used where a
 * supertype state is expected.
 */
package com.alletro.sdk.ui.base.screen

internal data class BottomSheetsState<out TBottomSheetsState : BottomSheetContent>(
    val states: List<TBottomSheetsState>
)
