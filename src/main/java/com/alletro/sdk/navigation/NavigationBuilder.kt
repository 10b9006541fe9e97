/*
 * Mutable receiver for navigation builder blocks, read by MultipleNavInfoBuilder once
 * configuration finishes.
 */
package com.alletro.sdk.navigation

import androidx.navigation.NavOptionsBuilder

import com.alletro.sdk.ui.common.Destination

class NavigationBuilder(
    var destination: Destination? = null,
) {
    /**
     * Defaults to a no-op block; each navOptionsBuilder call replaces it, so only the last call
     * counts.
     */
    var navOptionsBuilder: NavOptionsBuilder.() -> Unit = { }
        private set

    // Replaces the navigation options applied when navigating.
    fun navOptionsBuilder(builder: NavOptionsBuilder.() -> Unit) {
        navOptionsBuilder = builder
    }
}
