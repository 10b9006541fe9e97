/*
 * Bundles filter criteria: an optional type, optional date bounds as strings, and lists of
 * statuses, kinds and placements.
 */
package com.alletro.sdk.models.requests

import com.alletro.sdk.models.placements.PlacementFull

data class RequestFilter(
    val type: RequestType?,
    val dateAfter: String?,
    val dateBefore: String?,
    val statuses: List<RequestStatus>,
    val kinds: List<RequestKind>,
    val placements: List<PlacementFull>
)
