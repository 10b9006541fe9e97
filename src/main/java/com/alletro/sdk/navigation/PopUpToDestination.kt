/*
 * Pairs a Destination with an inclusive flag for pop-up-to navigation.
 */
package com.alletro.sdk.navigation

import com.alletro.sdk.ui.common.Destination

class PopUpToDestination(
    val destination: Destination,
    val isInclusive: Boolean,
)
