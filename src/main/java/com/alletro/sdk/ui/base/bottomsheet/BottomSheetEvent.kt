/*
 * Two data-free events: a bottom sheet expanded, or it was hidden.
 */
package com.alletro.sdk.ui.base.bottomsheet

sealed class BottomSheetEvent {
    object Expanded: BottomSheetEvent()
    object Hidden: BottomSheetEvent()
}
