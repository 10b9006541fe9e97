/*
 * Pairs the available request kinds with the selected one, null while unselected.
 */
package com.alletro.sdk.domain.requestcreation

import com.alletro.sdk.models.requests.RequestKind

internal class RequestKindsState(
    val requestKinds: List<RequestKind>,
    val selectedRequestKind: RequestKind?
)
