/*
 * Abstracts the analytics backend, which receives an event tag and optional attributes.
 */
package com.alletro.sdk.services.analytics

interface AnalyticsService {

    fun report(tag: String, attributes: Map<String, Any?>?)
}
