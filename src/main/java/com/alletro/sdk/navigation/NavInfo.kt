/*
 * Pairs a destination with the NavOptionsBuilder block to apply when navigating there.
 */
package com.alletro.sdk.navigation

import androidx.navigation.NavOptionsBuilder

import com.alletro.sdk.ui.common.Destination

class NavInfo(
    val destination: Destination,
    val navOptionsBuilder: NavOptionsBuilder.() -> Unit,
)
