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

class RequestsRemoteDatasource @Inject constructor(
    private val requestsApi: RequestsApi,
    private val networkService: NetworkService,
    private val mappers: RequestsRemoteDatasourceMappers
) {
    private var requestKindsCache: List<RequestKind>? = null

    suspend fun getRequestsPage(
        pageNumber: Int,
        pageSize: Int,
        filter: RequestFilter
    ): Result<RequestsPage> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                // Category ids are joined with commas, so ids 3 and 7 become "3,7".
                val categoriesIds = filter.categories.map { it.id }.joinToString(",")
                val params = mapOf<String, Any>(
                    "pageNumber" to (pageNumber + 1), // First element has number 1.
                    "pageSize" to pageSize,
                    "isReverse" to true, // When true, elements are ordered in a reversed order.
                    "q" to filter.searchString,
                    "status" to filter.status.value,
                    "category" to categoriesIds
                )
                val page = requestsApi.getPageRequests(params)
                RequestsPage(
                    requests = page.requests.map(mappers.requestDtoMapper::map),
                    isLast = page.isLast,
                    totalElements = page.totalElements
                )
            }
        }

    suspend fun createRequest(requestUpdateForm: RequestUpdateForm): Result<Request> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                val categoryId = requestUpdateForm.kindId
                // Request kinds are loaded on first use. If loading fails, getOrThrow throws here
                // and the request is never posted.
                val payload = mappers.requestAlletroCreationDtoMapper.map(requestUpdateForm, getRequestKindsCache())

                // The request is posted first because the file upload needs the id the server
                // assigns.
                val request = requestsApi.postRequest(categoryId, payload)
                val localFiles = requestUpdateForm.filesForAdd.map { it.file }
                if (localFiles.isNotEmpty()) {
                    requestsApi.uploadFiles(request.id, localFiles.map(::toMultipartBodyPart))
                }

                // The request is fetched again so the result includes the uploaded files.
                val updatedRequest = requestsApi.getRequest(request.id)
                mappers.requestDtoMapper.map(updatedRequest)
            }
        }

    suspend fun updateRequest(
        requestId: Int,
        requestUpdateForm: RequestUpdateForm
    ): Result<Request> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                // The owner is read before the PUT, so the status check below compares against the
                // state before this update.
                val oldRequest = requestsApi.getRequest(requestId)
                val payload = mappers.requestAlletroUpdateDtoMapper.map(requestUpdateForm, getRequestKindsCache())

                val request = requestsApi.putRequest(requestId, payload)
                val localFiles = requestUpdateForm.filesForAdd.map { it.file }
                if (localFiles.isNotEmpty()) {
                    requestsApi.uploadFiles(request.id, localFiles.map(::toMultipartBodyPart))
                }
                // Deletions run one at a time after the uploads. If one deletion fails, the rest
                // are not attempted.
                deleteFiles(requestId, requestUpdateForm.filesForDelete.map { it as ClippedFileUpdateForm })

                // Sends status only if user changed it. ( as an owner of the request).
                run {
                    val status = requestUpdateForm.status ?: return@run

                    val owner = oldRequest.owner
                    // The status is sent only when the stored owner's id equals the form's
                    // ownerId.
                    if (owner?.id == requestUpdateForm.ownerId) {
                        requestsApi.putRequestStatus(requestId, status.value)
                    }
                }

                // The request is fetched again so the result reflects the files and status changed
                // above.
                val updatedRequest = requestsApi.getRequest(request.id)
                mappers.requestDtoMapper.map(updatedRequest)
            }
        }

    /**
     * Only a null cache triggers a load, so an empty kind list is cached and not fetched again.
     */
    private suspend fun getRequestKindsCache(): List<RequestKind> =
        requestKindsCache
            ?: updateRequestKindsCache().getOrThrow()

    suspend fun updateRequestKindsCache(): Result<List<RequestKind>> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                val kindDtoAlletroList = requestsApi.getKinds()
                // Categories are flattened into one list of kinds, and each kind carries its
                // category's id and name.
                requestKindsCache = kindDtoAlletroList.flatMap { categoryDto ->
                    categoryDto.kinds.map { kindDto ->
                        RequestKind(
                            kindId = kindDto.id.toString(),
                            categoryId = categoryDto.id,
                            categoryName = categoryDto.name,
                            // The emergency service kind gets a different display name.
                            kindName = if (kindDto.name == "Аварийная служба") "В аварийную службу" else kindDto.name,
                            temp = 0
                        )
                    }
                }
                // This was assigned just above, so it is non-null here.
                requestKindsCache!!
            }
        }

    private suspend fun deleteFiles(requestId: Int, filesForDelete: List<ClippedFileUpdateForm>) {
        // Files are deleted by name, not by id.
        filesForDelete.forEach {
            requestsApi.deleteFile(requestId, it.name)
        }
    }

    suspend fun updateRequestStatus(
        requestId: Int,
        status: RequestStatus
    ): Result<Request> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                val request = requestsApi.putRequestStatus(requestId, status.value)
                mappers.requestDtoMapper.map(request)
            }
        }

    suspend fun closeRequest(requestId: Int, requestReview: RequestReview): Result<Unit> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                val payload = mappers.requestRatingCreationDtoMapper.map(requestReview)
                // The review is sent before the status is closed. If the review call throws, the
                // status is left unchanged.
                requestsApi.putRequestReview(requestId, payload)
                requestsApi.putRequestStatus(requestId, RequestStatus.Closed.value)
            }
        }

    suspend fun getWorks(supplierId: String, kindId: String): Result<List<Work.Paid>> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                requestsApi.getWorksSupplier(supplierId, kindId)
                    .map(mappers.workRequestPaidDtoMapper::map)
            }
        }

    suspend fun getAppealCategories(): Result<List<AppealCategory>> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                requestsApi.getAppealCategories()
            }
        }

    suspend fun getRequest(requestId: Int): Result<Request> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                val request = requestsApi.getRequest(requestId)
                mappers.requestDtoMapper.map(request)
            }
        }

    suspend fun confirmPayment(
        requestId: Int,
        requestPaymentConfirmation: RequestPaymentConfirmation
    ): Result<PaymentRequest> =
        withContext(networkService.dispatcher) {
            networkService.toResultRequest {
                requestsApi.postPayment(
                    requestId,
                    mappers.requestPaymentConfirmationDtoMapper.map(requestPaymentConfirmation)
                )
            }
        }
            .mapCatching {
                PaymentRequest(
                    it.paymentURL
                        ?: error("Payment failed (errorCode=${it.errorCode})")
                )
            }
}
