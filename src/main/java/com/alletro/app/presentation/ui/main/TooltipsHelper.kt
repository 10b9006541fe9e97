/*
 * Process-wide flag, true at start, for showing the personal account tooltip.
 */
package com.alletro.app.presentation.ui.main

object TooltipsHelper {
    var isNeedToShowPersonalAccountTooltip : Boolean = true
}
