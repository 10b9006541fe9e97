/*
 * Single shared bottom sheet content for screens without sheets, so its id stays the same.
 */
package com.alletro.sdk.ui.base.screen

internal object NoBottomSheetContent : BottomSheetContent()
