/*
 * Fetches and changes service requests over the network, returning each outcome as a Result. Each
 * public suspend method moves onto networkService.dispatcher and hands its arguments to a helper.
 * Some helpers also receive this datasource itself. The list of request kinds is stored in
 * requestKindsCache after a successful refresh, and getRequestKindsCache reads it back.
 * confirmPayment adds a final step that turns a reply with no payment URL into a failure.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.payment.PaymentRequest
import com.alletro.sdk.models.payment.RequestPaymentConfirmation
import com.alletro.sdk.models.requests.ClippedFileUpdateForm
import com.alletro.sdk.models.requests.Request
import com.alletro.sdk.models.requests.RequestFilter
import com.alletro.sdk.models.requests.RequestKind
import com.alletro.sdk.models.requests.RequestReview
import com.alletro.sdk.models.requests.RequestStatus
import com.alletro.sdk.models.requests.RequestUpdateForm
import com.alletro.sdk.models.requests.RequestsPage
import com.alletro.sdk.models.requests.Work
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class RequestsRemoteDatasource @Inject constructor(
    internal val requestsApi: RequestsApi,
    private val networkService: NetworkService,
    internal val mappers: RequestsRemoteDatasourceMappers
) {
    /**
     * Stays null until updateRequestKindsCache succeeds; a failed refresh leaves the earlier list
     * in place.
     */
    internal var requestKindsCache: List<RequestKind>? = null

    suspend fun getRequestsPage(
        pageNumber: Int,
        pageSize: Int,
        filter: RequestFilter
    ): Result<RequestsPage> =
        withContext(networkService.dispatcher) {
            // The helper object is built and invoked at once, receiving this datasource along with
            // the paging values and the filter.
            RequestsRemoteDatasourceGetRequestsPage(networkService, this@RequestsRemoteDatasource, pageNumber, pageSize, filter)()
        }

    suspend fun createRequest(requestUpdateForm: RequestUpdateForm): Result<Request> =
        withContext(networkService.dispatcher) {
            // The two-argument call resolves to a different function, not back to this one.
            createRequest(requestUpdateForm, networkService)
        }

    suspend fun updateRequest(
        requestId: Int,
        requestUpdateForm: RequestUpdateForm
    ): Result<Request> =
        withContext(networkService.dispatcher) {
            updateRequestBlock(networkService, requestId, requestUpdateForm)
        }

    /**
     * Returns the cached list without switching dispatcher. On a miss it refreshes, and getOrThrow
     * rethrows the fetch failure's exception instead of returning a Result.
     */
    internal suspend fun getRequestKindsCache(): List<RequestKind> =
        requestKindsCache
            ?: updateRequestKindsCache().getOrThrow()

    suspend fun updateRequestKindsCache(): Result<List<RequestKind>> =
        withContext(networkService.dispatcher) {
            requestKindsBlock(networkService).onSuccess { requestKindsCache = it }
        }

    /**
     * Runs on the caller's context with no Result wrapping. Files are deleted one at a time in
     * list order, so a throw stops the loop and leaves the later files undeleted.
     */
    internal suspend fun deleteFiles(requestId: Int, filesForDelete: List<ClippedFileUpdateForm>) {
        filesForDelete.forEach {
            requestsApi.deleteFile(requestId, it.name)
        }
    }

    suspend fun updateRequestStatus(
        requestId: Int,
        status: RequestStatus
    ): Result<Request> =
        withContext(networkService.dispatcher) {
            updateRequestStatusSafely(networkService, this@RequestsRemoteDatasource, status, requestId)
        }

    suspend fun closeRequest(requestId: Int, requestReview: RequestReview?): Result<Unit> =
        withContext(networkService.dispatcher) {
            closeRequestSafely(networkService, requestReview, this@RequestsRemoteDatasource, requestId)
        }

    suspend fun getWorks(kindId: String, supplierId: String?): Result<List<Work.Paid>> =
        withContext(networkService.dispatcher) {
            RequestsRemoteDatasourceGetWorks(networkService, this@RequestsRemoteDatasource, kindId, supplierId)()
        }

    suspend fun getAppealCategories(): Result<List<AppealCategory>> =
        withContext(networkService.dispatcher) {
            appealCategories(networkService)
        }

    suspend fun getRequest(requestId: Int): Result<Request> =
        withContext(networkService.dispatcher) {
            getRequest(requestId, networkService)
        }

    suspend fun confirmPayment(
        requestId: Int,
        requestPaymentConfirmation: RequestPaymentConfirmation
    ): Result<PaymentRequest> =
        withContext(networkService.dispatcher) {
            confirmPaymentSafely(networkService, this@RequestsRemoteDatasource, requestId, requestPaymentConfirmation)
        }
            .mapCatching {
                // mapCatching turns the error() throw into a failed Result. For example, a reply
                // with a null paymentURL and errorCode 7 yields a failure reading "Payment failed
                // (errorCode=7)".
                PaymentRequest(
                    it.paymentURL
                        ?: error("Payment failed (errorCode=${it.errorCode})")
                )
            }
}
