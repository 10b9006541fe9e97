/*
 * Passes supplier recommendation and org-id lookups straight through to the remote datasource and
 * keeps an in-memory, id-keyed supplier cache. The cache starts empty and only
 * updateSuppliersCache fills it, so the cached getters return nothing before a successful refresh.
 */
package com.alletro.sdk.data.suppliers

import com.alletro.sdk.data.suppliers.remote.Supplier
import com.alletro.sdk.data.suppliers.remote.SuppliersRemoteDatasource
import com.alletro.sdk.data.suppliers.remote.SuppliersWithRecommend
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SuppliersRepository @Inject constructor(
    private val suppliersRemoteDatasource: SuppliersRemoteDatasource
) {

    /**
     * Replaced as a whole on each successful refresh; if ids repeat, the later supplier in the
     * list wins.
     */
    private var suppliersMapById: Map<String, Supplier> = emptyMap()

    suspend fun getSuppliersWithRecommend(placementId: String, serviceId: String): Result<SuppliersWithRecommend> {
        return suppliersRemoteDatasource.getSuppliersWithRecommend(placementId, serviceId)
    }

    suspend fun getSuppliersWithRecommendForRequest(placementId: String?, requestKindId: String): Result<SuppliersWithRecommend> {
        return suppliersRemoteDatasource.getSuppliersWithRecommendForRequest(placementId, requestKindId)
    }

    suspend fun getSuppliersByOrgIds(ids: List<String>): Result<List<Supplier>> {
        return suppliersRemoteDatasource.getSuppliersByOrgIds(ids)
    }

    suspend fun updateSuppliersCache(): Result<List<Supplier>> {
        // A failed fetch leaves the previous cache in place, and the failure is still returned.
        val suppliers = suppliersRemoteDatasource.getSuppliersWithRecommend()
            .onSuccess { suppliers ->
                suppliersMapById = suppliers.associateBy { it.id }
            }
        return suppliers
    }

    fun getCachedSuppliers(): List<Supplier> {
        return suppliersMapById.values.toList()
    }

    /**
     * A missing id becomes a failed Result holding NoSuchElementException rather than a thrown
     * exception.
     */
    fun getCachedSupplierById(id: String): Result<Supplier> = runCatching {
        suppliersMapById[id] ?: throw NoSuchElementException("No suppliers with id = $id in cache")
    }
}
