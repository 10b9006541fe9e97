/*
 * Enumerates three request types with fixed id strings. kotlinx.serialization encodes them by
 * constant name, not by id.
 */
package com.alletro.sdk.models.requests

import kotlinx.serialization.Serializable

@Serializable
enum class RequestType(val id: String) {

    Utility("31426508-9be5-4990-a12c-6319d6316a7a"),
    Housing("e0fca130-73d3-463b-a03e-9758796f8f1e"),
    Commercial("03d364de-1718-433a-810c-675e8d3f1442")
}
