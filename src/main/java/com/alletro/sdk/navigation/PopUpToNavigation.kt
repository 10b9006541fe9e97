/*
 * Holds a destination string, a pop-up-to destination string and an inclusive flag.
 */
package com.alletro.sdk.navigation

class PopUpToNavigation(
    val destination: String,
    val popUpToDestination: String,
    val inclusive: Boolean,
)
