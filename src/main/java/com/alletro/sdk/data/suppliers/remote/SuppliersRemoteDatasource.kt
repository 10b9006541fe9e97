/*
 * Fetches supplier lists from the remote API and wraps the mapped domain models in Result. Each
 * method runs on the network service's dispatcher, calls one API endpoint and maps the response
 * body with toModel. Any thrown Exception is turned into a failure Result by the network service
 * instead of propagating.
 */
package com.alletro.sdk.data.suppliers.remote

import com.alletro.sdk.data.remote.NetworkService
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class SuppliersRemoteDatasource @Inject constructor(
    private val suppliersApi: SuppliersApi,
    private val networkService: NetworkService
) {

    /**
     * Unlike the service-based overload, placementId may be null here and is forwarded to the API
     * unchanged.
     */
    suspend fun getSuppliersWithRecommendForRequest(
        placementId: String?,
        requestKindId: String
    ): Result<SuppliersWithRecommend> = withContext(networkService.dispatcher) {
        try {
            val data = suppliersApi.getSuppliersWithRecommendByRequestKindId(
                placementId = placementId,
                requestKindId = requestKindId
            ).data

            Result.success(data.toModel())
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun getSuppliersWithRecommend(
        placementId: String,
        serviceId: String
    ): Result<SuppliersWithRecommend> = withContext(networkService.dispatcher) {
        try {
            val data = suppliersApi.getSuppliersWithRecommendByServiceId(
                placementId = placementId,
                serviceId = serviceId
            ).data

            Result.success(data.toModel())
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun getSuppliersByOrgIds(ids: List<String>): Result<List<Supplier>> = withContext(networkService.dispatcher) {
        try {
            // The ids are sent as one string separated by a comma and a space, so listOf("1", "2")
            // becomes "1, 2".
            val data = suppliersApi.getSuppliersByOrgIds(ids.joinToString(separator = ", "))

            // If the response's all list is null, the result is a successful empty list rather
            // than a failure.
            Result.success(data.data.all?.map { it.toModel() } ?: emptyList())
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    /**
     * Returns only the response's suppliers list, each mapped with toModel.
     */
    suspend fun getSuppliersWithRecommend(): Result<List<Supplier>> = withContext(networkService.dispatcher) {
        try {
            val data = suppliersApi.getSuppliers()

            Result.success(data.data.suppliers.map { it.toModel() })
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }
}
