/*
 * Holds five section states together as read-only properties for one request creation flow.
 */
package com.alletro.sdk.domain.requestcreation

internal class RequestState(
    val requestKindsState: RequestKindsState,
    val suppliersState: SuppliersState,
    val worksState: WorksState,
    val placementState: PlacementState,
    val paymentMethodState: PaymentMethodState
)
