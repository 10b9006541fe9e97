/*
 * Turns typed AnalyticsEvent values into reports of a tag and attributes, and does nothing when no
 * service was injected.
 */
package com.alletro.sdk.services.analytics

import javax.inject.Inject

class AnalyticsServiceWrapper @Inject constructor(private val analyticsService: AnalyticsService?) {

    fun report(event: AnalyticsEvent) {
        analyticsService?.report(event.tag, event.args)
    }
}
