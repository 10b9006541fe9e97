/*
 * Gives the SDK one place to read and change service requests, appeal categories, works and
 * payments, passing each call to the remote datasource and returning its Result unchanged. It also
 * keeps two in-memory caches, one for request kinds and one for appeal categories, each filled
 * only after a successful fetch and marked by a flag. The by-id lookups read those caches alone,
 * so a refresh must have succeeded before they find anything.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.models.payment.PaymentRequest
import com.alletro.sdk.models.payment.RequestPaymentConfirmation
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestFilter
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.models.requests.RequestReview
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.models.requests.RequestUpdateForm
import com.alletro.sdk.models.requests.RequestsPage
import com.alletro.sdk.models.requests.Work
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RequestsRepository @Inject constructor(
    private val requestsRemoteDatasource: RequestsRemoteDatasource,
) {

    /**
     * Becomes true after the first successful updateAppealCategoriesCache; nothing in this class
     * sets it back to false.
     */
    var isAppealCategoriesCached: Boolean = false
        private set

    var isRequestKindsCached: Boolean = false
        private set

    /**
     * Holds the last successful fetch: it is empty until then, and a failed refresh keeps the
     * earlier list.
     */
    var requestKindsCache: List<RequestKind> = listOf()
        private set

    private var categoriesCache: List<AppealCategory> = listOf()

    suspend fun getRequest(requestId: Int): Result<Request> {
        return requestsRemoteDatasource.getRequest(requestId)
    }

    suspend fun getRequestsPage(
        pageNumber: Int,
        pageSize: Int,
        filter: RequestFilter,
    ): Result<RequestsPage> {
        return requestsRemoteDatasource.getRequestsPage(
            pageNumber = pageNumber,
            pageSize = pageSize,
            filter = filter
        )
    }

    suspend fun updateRequestStatus(
        requestId: Int,
        requestStatus: RequestStatus,
    ): Result<Request> {
        return requestsRemoteDatasource.updateRequestStatus(requestId, requestStatus)
    }

    suspend fun updateRequestKindsCache(): Result<List<RequestKind>> {
        val result = requestsRemoteDatasource.updateRequestKindsCache()
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked, so the cache and its
            // flag change together and only on success.
            requestKindsCache = result.getOrThrow()
            isRequestKindsCached = true
        }
        return result
    }

    suspend fun getRequestKinds(): Result<List<RequestKind>> {
        // After one successful fetch this method no longer asks the remote source; callers refresh
        // through updateRequestKindsCache.
        return if (isRequestKindsCached) Result.success(requestKindsCache)
        else updateRequestKindsCache()
    }

    suspend fun updateAppealCategoriesCache(): Result<List<AppealCategory>> {
        val result = getAppealCategories()
        if (result.isSuccess) {
            categoriesCache = result.getOrThrow()
            isAppealCategoriesCached = true
        }
        return result
    }

    fun getCachedAppealCategories(): List<AppealCategory> {
        return categoriesCache
    }

    fun getCachedAppealCategoryById(appealCategoryId: String): AppealCategory? {
        // Returns null when the id is absent or the cache is still empty; with duplicate ids the
        // first match wins.
        return categoriesCache.find { it.id == appealCategoryId }
    }

    suspend fun getAppealCategories(): Result<List<AppealCategory>> {
        return requestsRemoteDatasource.getAppealCategories()
    }

    // Free works are built from the appeal categories
    suspend fun getFreeWorks(supplierId: String, requestKindId: String): Result<List<Work.Free>> {
        // Result.map builds one work per category, carrying the given supplier and kind ids, and
        // passes a failure through unchanged. It fetches afresh and does not read categoriesCache.
        return getAppealCategories().map { appealCategories ->
            appealCategories.map {
                Work.Free(
                    id = it.id,
                    label = it.label,
                    supplierId = supplierId,
                    kindId = requestKindId,
                )
            }
        }
    }

    fun getRequestKindById(requestKindId: String): RequestKind {
        // first throws NoSuchElementException when the id is missing, including while
        // requestKindsCache is still empty, so a kinds fetch must have succeeded before this call.
        return requestKindsCache.first { it.id == requestKindId }
    }

    suspend fun createRequest(requestUpdateForm: RequestUpdateForm): Result<Request> {
        return requestsRemoteDatasource.createRequest(requestUpdateForm)
    }

    suspend fun updateRequest(
        requestId: Int,
        requestUpdateForm: RequestUpdateForm,
    ): Result<Request> {
        return requestsRemoteDatasource.updateRequest(
            requestId = requestId,
            requestUpdateForm = requestUpdateForm,
        )
    }

    suspend fun closeRequest(
        requestId: Int,
        requestReview: RequestReview?,
    ): Result<Unit> {
        return requestsRemoteDatasource.closeRequest(requestId, requestReview)
    }

    suspend fun getPaidWorks(supplierId: String?, requestKindId: String): Result<List<Work.Paid>> {
        // The datasource takes the kind id first and the supplier id second, the reverse of this
        // method's parameters; a null supplierId is passed on as is.
        return requestsRemoteDatasource.getWorks(requestKindId, supplierId)
    }

    suspend fun confirmPayment(
        requestId: Int,
        paymentConfirmation: RequestPaymentConfirmation,
    ): Result<PaymentRequest> {
        return requestsRemoteDatasource.confirmPayment(
            requestId = requestId,
            requestPaymentConfirmation = paymentConfirmation,
        )
    }
}
