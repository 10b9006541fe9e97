/*
 * Contract exposing two read-only flags, show and mutate, with no behavior.
 */
package com.alletro.sdk.ui.base.bottomsheet

interface BottomSheetState {
    val show: Boolean
    val mutate: Boolean
}
