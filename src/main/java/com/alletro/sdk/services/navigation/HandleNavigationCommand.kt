/*
 * Applies one NavigationCommand to a NavController. Forward and Multiple commands navigate with
 * their carried options, Back pops or calls onLastDestinationReached when navigateBack refuses,
 * and SetResult writes to the entry beneath the current one.
 */
package com.alletro.sdk.services.navigation

import androidx.navigation.NavController

fun NavController.handleNavigationCommand(
    navigationCommand: NavigationCommand,
    onLastDestinationReached: () -> Unit
) {
    when (navigationCommand) {
        is NavigationCommand.To -> {
            navigate(navigationCommand.destination, navigationCommand.navOptionsBuilder)
        }

        is NavigationCommand.Back -> {
            if (!navigateBack(navigationCommand)) {
                onLastDestinationReached()
            }
        }
        is NavigationCommand.SetResult<*> -> {
            // Written to the entry below, so it must be handled before a Back command pops the
            // current entry; with no previous entry nothing is stored.
            previousBackStackEntry?.savedStateHandle
                ?.set(key = navigationCommand.key, value = navigationCommand.value)
        }
        is NavigationCommand.Multiple -> {
            navigationCommand.navsInfo.forEach {
                navigate(it.destination, it.navOptionsBuilder)
            }
        }
    }
}

// Returns false without popping when the back stack holds two entries or fewer.
fun NavController.navigateBack(
    navigateBackCommand: NavigationCommand.Back = NavigationCommand.Back(null)
): Boolean {
    return if ((currentBackStack.value.size <= 2)) false
    else {
        navigateBackCommand.popUpTo?.let {
            // If the route is not on the stack the route pop returns false, and a plain single pop
            // runs instead.
            popBackStack(route = it.destination, inclusive = it.isInclusive) || popBackStack()
        } ?: popBackStack()
        // Reports true even when the pop itself did nothing.
        true
    }
}
