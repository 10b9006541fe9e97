/*
 * Declares the navigation operations callers invoke and exposes a shared flow of navigation
 * commands for a collector to observe.
 */
package com.alletro.sdk.services.navigation

import androidx.navigation.NavOptionsBuilder
import com.alletro.sdk.navigation.MultipleNavInfoBuilder
import com.alletro.sdk.navigation.PopUpToDestination
import com.alletro.sdk.ui.common.Destination
import kotlinx.coroutines.flow.SharedFlow
import kotlin.reflect.KClass

interface Navigator {
    fun navigate(
        destination: Destination,
        navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}
    )

    fun navigate(configure: MultipleNavInfoBuilder.() -> Unit)

    /**
     * Defaults to null, so a bare call passes no pop-up target.
     */
    fun navigateBack(popUpToDestination: PopUpToDestination? = null)

    fun navigateWithPopUp(
        destination: Destination,
        popUpToDestination: KClass<out Destination>,
        isInclusive: Boolean
    )

    fun navigateClearingStack(destination: Destination)

    fun <T> setNavigationResult(key: String, value: T)

    val navigationCommand: SharedFlow<NavigationCommand>
}
