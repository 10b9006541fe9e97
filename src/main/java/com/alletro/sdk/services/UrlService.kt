/*
 * Prefixes a relative path with the configured base URL and one slash, trimming no extra slashes.
 */
package com.alletro.sdk.services

import com.alletro.sdk.services.main.Configuration
import javax.inject.Inject

class UrlService @Inject constructor(
    private val config: Configuration
) {
    fun relativeToAbsoluteUrl(relativeUrl: String): String {
        return "${config.baseUrl}/$relativeUrl"
    }
}
