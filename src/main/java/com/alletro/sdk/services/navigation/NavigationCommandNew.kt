/*
 * Represents navigation requests as values: a sealed hierarchy of four command types, so code
 * receiving one can match exhaustively on its type.
 */
package com.alletro.sdk.services.navigation

import androidx.navigation.NavOptionsBuilder
import com.alletro.sdk.navigation.NavInfo
import com.alletro.sdk.navigation.PopUpToDestination
import com.alletro.sdk.ui.common.Destination

sealed class NavigationCommandNew {
    /**
     * Options are kept as an unrun builder lambda.
     */
    class To(val destination: Destination, val navOptionsBuilder: NavOptionsBuilder.() -> Unit) :
        NavigationCommandNew()

    class Back(val popUpTo: PopUpToDestination?) : NavigationCommandNew()

    class Multiple(val navsInfo: List<NavInfo>) : NavigationCommandNew()

    class SetResult<T>(val key: String, val value: T) : NavigationCommandNew()
}
