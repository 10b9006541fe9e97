package com.alletro.sdk.ui.transmitreadings

import com.alletro.sdk.ui.base.screen.ScreenContent

import kotlinx.collections.immutable.ImmutableList

/**
 * Transmitting meters readings screen content UI class
 *
 * @property meterInfoStates - List of information about counters
 */
data class TransmitReadingsScreenContent(
    val meterInfoStates: ImmutableList<MetersInfoItem>,
) : ScreenContent
