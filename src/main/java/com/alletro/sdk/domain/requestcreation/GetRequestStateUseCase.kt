/*
 * Builds a RequestState snapshot for the request form by resolving, in order, the request kind,
 * supplier, work and placement. The supplier query needs the chosen kind, and the works query
 * needs the chosen supplier. Any repository failure or failed requireNotNull is caught by
 * runCatching and returned as a failed Result.
 */
package com.alletro.sdk.domain.requestcreation

import com.alletro.sdk.data.placements.PlacementsRepository
import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.domain.GetWorksUseCase
import com.alletro.sdk.models.requests.PaymentMethod
import javax.inject.Inject

internal class GetRequestStateUseCase @Inject constructor(
    private val requestsRepository: RequestsRepository,
    private val suppliersRepository: SuppliersRepository,
    private val getWorksUseCase: GetWorksUseCase,
    private val placementsRepository: PlacementsRepository,
) {

    suspend operator fun invoke(
        placementId: String?,
        requestKindId: String?,
        supplierId: String?,
        workId: String?,
        paymentMethod: PaymentMethod?,
        categoryId: String?,
    ): Result<RequestState> = runCatching {
        val requestKinds = requestsRepository.getRequestKinds().getOrThrow()
        // Uses the caller's kind id if given, otherwise the first loaded kind. It throws when both
        // are null, for example with an empty kinds list and no id.
        val targetRequestKindId = requireNotNull(
            requestKindId
                ?: requestKinds.firstOrNull()?.id
        )
        // Null when a passed-in id matches no loaded kind, yet that id is still used for the
        // supplier query.
        val targetRequestKind = requestKinds.firstOrNull { it.id == targetRequestKindId }

        val suppliersResult =
            suppliersRepository.getSuppliersWithRecommendForRequest(placementId, targetRequestKindId).getOrThrow()

        val availableSuppliers = suppliersResult.recommended
        // Falls back to the first recommended supplier when the requested one is not recommended
        val currentSupplierId = availableSuppliers.firstOrNull { it.id == supplierId }?.id
            ?: availableSuppliers.firstOrNull()?.id
        val currentSupplier = availableSuppliers.firstOrNull { it.id == currentSupplierId }

        // With no recommended suppliers there is nothing to load works for, so the works list
        // stays empty.
        val allWorks = if (currentSupplierId == null) {
            emptyList()
        } else {
            val worksResult = getWorksUseCase(currentSupplierId, targetRequestKindId).getOrThrow()
            // Free works come before paid ones, so the default first work is free whenever one
            // exists.
            worksResult.free + worksResult.paid
        }

        // Priority is workId, then categoryId, then the first work. categoryId is matched against
        // work ids, so selectedWork is null if no work has that id.
        val targetWorkId = workId
            ?: if (categoryId != null) categoryId else allWorks.firstOrNull()?.id
        val targetWork = allWorks.firstOrNull { it.id == targetWorkId }

        // A null placementId fails the whole result here, after the remote calls have already run.
        val targetPlacement = placementsRepository.getCachedPlacementById(requireNotNull(placementId))

        RequestState(
            requestKindsState = RequestKindsState(
                requestKinds = requestKinds,
                selectedRequestKind = targetRequestKind
            ),
            suppliersState = SuppliersState(
                suppliers = availableSuppliers,
                selectedSupplier = currentSupplier
            ),
            worksState = WorksState(
                works = allWorks,
                selectedWork = targetWork
            ),
            placementState = PlacementState(
                placements = listOf(targetPlacement),
                selectedPlacement = targetPlacement
            ),
            paymentMethodState = PaymentMethodState(
                paymentMethods = PaymentMethod.values().toList(),
                selectedPaymentMethod = paymentMethod
            ),
        )
    }
}
