/*
 * Collects NavInfo entries, appending one per navInfo call in call order.
 */
package com.alletro.sdk.navigation

class MultipleNavInfoBuilder(
    val multipleNavInfo: MutableList<NavInfo> = mutableListOf(),
) {
    fun navInfo(configure: NavigationBuilder.() -> Unit) {
        val builder = NavigationBuilder().apply(configure)
        // requireNotNull throws IllegalArgumentException when configure left destination unset, so
        // nothing is appended in that case.
        val navInfo = NavInfo(
            destination = requireNotNull(builder.destination),
            navOptionsBuilder = builder.navOptionsBuilder,
        )
        multipleNavInfo += navInfo
    }
}
