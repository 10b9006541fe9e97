/*
 * Pairs a destination id with an inclusive flag for the navigateBack command.
 */
package com.alletro.app.common

data class PopUpOptions(
    val popUpTo: Int,
    val isInclusive: Boolean
)
