/*
 * Defines the closed set of commands DefaultNavigator emits, so the when in
 * handleNavigationCommand must cover every subclass; a null popUpTo in Back means a single plain
 * pop.
 */
package com.alletro.sdk.services.navigation

import androidx.navigation.NavOptionsBuilder
import com.alletro.sdk.navigation.NavInfo
import com.alletro.sdk.navigation.PopUpToDestination
import com.alletro.sdk.ui.common.Destination

sealed class NavigationCommand {
    class To(
        val destination: Destination,
        val navOptionsBuilder: NavOptionsBuilder.() -> Unit,
    ) : NavigationCommand()

    class Back(val popUpTo: PopUpToDestination?) : NavigationCommand()

    class SetResult<T>(val key: String, val value: T) : NavigationCommand()

    class Multiple(val navsInfo: List<NavInfo>) : NavigationCommand()
}
