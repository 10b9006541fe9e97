/*
 * Immutable snapshot that the enter-readings screen renders, exposed as ScreenContent.
 */
package com.alletro.sdk.ui.enterreadings

import com.alletro.sdk.ui.base.screen.ScreenContent
import kotlinx.collections.immutable.ImmutableList

internal data class EnterReadingsScreenContent(
    val meterState: MeterState,
    val meterReadingsInputFieldState: MeterReadingsInputFieldState,
    val keyboardRows: ImmutableList<ImmutableList<KeyboardButtonState>>,
    val isEnterReadingsButtonEnabled: Boolean,
) : ScreenContent
