/*
 * Assembles the free and paid works for a supplier and request kind. Paid works are fetched first,
 * then the cached supplier. Free works are requested only when the supplier allows free appeals;
 * otherwise they are empty. Any failed step becomes a failed Result.
 */
package com.alletro.sdk.domain

import com.alletro.sdk.data.requests.RequestsRepository
import com.alletro.sdk.data.suppliers.SuppliersRepository
import com.alletro.sdk.services.Works

import javax.inject.Inject

internal class GetWorksUseCase @Inject constructor(
    private val requestsRepository: RequestsRepository,
    private val suppliersRepository: SuppliersRepository,
) {

    suspend operator fun invoke(supplierId: String, requestKindId: String): Result<Works> {
        val paidWorks = requestsRepository.getPaidWorks(
            supplierId = supplierId,
            requestKindId = requestKindId,
        ).getOrElse { return Result.failure(it) }
        // getOrThrow turns failed supplier and free-works results into exceptions, which the catch
        // below returns as one failure.
        return try {
            val supplier = suppliersRepository.getCachedSupplierById(supplierId).getOrThrow()
            // For example, when isCanFreeAppeal is false, no free-works request is made and
            // Works.free is an empty list.
            val freeWorks = if (!supplier.isCanFreeAppeal) {
                emptyList()
            } else {
                requestsRepository.getFreeWorks(
                    supplierId = supplierId,
                    requestKindId = requestKindId,
                ).getOrThrow()
            }

            Result.success(
                Works(
                    free = freeWorks,
                    paid = paidWorks,
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
