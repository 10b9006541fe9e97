/*
 * Turns navigation requests into NavigationCommand values published on a shared flow, which a
 * collector applies to a NavController. Each method launches a coroutine in the supplied scope and
 * emits one command there, so callers never suspend. The flow has no replay or buffer: emit waits
 * for the current collectors, and a command sent while nothing collects is lost.
 */
package com.alletro.sdk.services.navigation

import androidx.navigation.NavOptionsBuilder
import com.alletro.sdk.navigation.MultipleNavInfoBuilder
import com.alletro.sdk.navigation.PopUpToDestination
import com.alletro.sdk.ui.common.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class DefaultNavigator(private val scope: CoroutineScope) : Navigator {
    private val _navigationCommand = MutableSharedFlow<NavigationCommand>()
    override val navigationCommand: SharedFlow<NavigationCommand> = _navigationCommand.asSharedFlow()

    override fun navigateBack(popUpToDestination: PopUpToDestination?) {
        scope.launch { _navigationCommand.emit(NavigationCommand.Back(popUpToDestination)) }
    }

    override fun navigate(destination: Destination, navOptionsBuilder: NavOptionsBuilder.() -> Unit) {
        scope.launch {
            _navigationCommand.emit(NavigationCommand.To(destination, navOptionsBuilder))
        }
    }

    /**
     * The builder runs inside the launched coroutine, so configure executes after this call has
     * returned, not during it.
     */
    override fun navigate(configure: MultipleNavInfoBuilder.() -> Unit) {
        scope.launch {
            _navigationCommand.emit(
                NavigationCommand.Multiple(
                    MultipleNavInfoBuilder()
                        .apply(configure)
                        .multipleNavInfo
                )
            )
        }
    }

    override fun navigateWithPopUp(
        destination: Destination,
        popUpToDestination: KClass<out Destination>,
        isInclusive: Boolean,
    ) {
        scope.launch {
            // Pops back to the given destination type, also removing that entry when isInclusive
            // is true, then adds destination on top.
            _navigationCommand.emit(
                NavigationCommand.To(destination) { popUpTo(popUpToDestination) { inclusive = isInclusive } },
            )
        }
    }

    override fun navigateClearingStack(destination: Destination) {
        scope.launch {
            _navigationCommand.emit(NavigationCommand.To(destination) { popUpTo(0) })
        }
    }

    /**
     * Only carries the key and value; handleNavigationCommand stores them on the previous back
     * stack entry.
     */
    override fun <T> setNavigationResult(key: String, value: T) {
        scope.launch { _navigationCommand.emit(NavigationCommand.SetResult(key, value)) }
    }
}
