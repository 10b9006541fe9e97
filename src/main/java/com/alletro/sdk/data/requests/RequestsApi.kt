/*
 * Declares the Retrofit endpoints for appeals: reading one appeal, filtered pages, categories,
 * types with kinds, extra field definitions and work prices, plus creating, updating, closing,
 * paying for and deleting files of an appeal. Each call is a suspend function that Retrofit runs
 * from a coroutine and decodes into the declared type. Create and update send the appeal as a
 * multipart "data" part beside file parts.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.payment.remote.PaymentRequestAlletroDto
import com.alletro.sdk.data.remote.ResponseWrapperDto
import com.alletro.sdk.data.requests.dto.RequestDto
import com.alletro.sdk.data.requests.dto.RequestPageDto
import com.alletro.sdk.data.requests.dto.RequestPaymentConfirmationDto
import com.alletro.sdk.data.requests.dto.RequestReviewDto
import com.alletro.sdk.data.requests.dto.RequestTypeWithKindsDto
import com.alletro.sdk.data.requests.dto.WorkDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RequestsApi {

    /**
     * Unlike the other calls, the payment result arrives inside ResponseWrapperDto, so callers
     * must unwrap it.
     */
    @PUT("appeal/{requestId}/pay/")
    suspend fun confirmPayment(
        @Path("requestId") requestId: Int,
        @Body requestPaymentDto: RequestPaymentConfirmationDto
    ): ResponseWrapperDto<PaymentRequestAlletroDto>

    @GET("appeal/{requestId}")
    suspend fun getRequest(
        @Path("requestId") requestId: Int
    ): RequestDto

    @GET("appeal/category/")
    suspend fun getAppealCategories(): List<AppealCategoryDto>

    @GET("appeal/type/")
    suspend fun getRequestTypesWithKinds(): List<RequestTypeWithKindsDto>

    /**
     * Returned as a raw ResponseBody rather than a DTO, leaving parsing of the JSON text to the
     * caller.
     */
    @GET("appeal/additional_fields/")
    suspend fun getAdditionalFieldsJsonString(): ResponseBody

    /**
     * Retrofit omits any null query value, so a null filter sends no parameter. Each list element
     * becomes a repeated key, for example status=1&status=2.
     */
    @GET("appeal/")
    suspend fun getRequestsPage(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("type") typeId: String?,
        @Query("createdAt__gte") dateAfterFilter: String?,
        @Query("createdAt__lte") dateBeforeFilter: String?,
        @Query("status") statusIdsFilterList: List<String>?,
        @Query("kind") kindIdsFilterList: List<String>?,
        @Query("placement") placementIdsFilterList: List<String>?,
    ) : RequestPageDto

    @GET("appeal/work_price/")
    suspend fun getWorks(
        @Query("kind") kindId: String?,
        @Query("supplier") supplierId: String?,
    ): List<WorkDto>

    /**
     * Wrapping the result in Response hands a non-2xx status back to the caller instead of
     * throwing.
     */
    @DELETE("appeal/{requestId}/{fileName}/")
    suspend fun deleteFile(
        @Path("requestId") requestId: Int,
        @Path("fileName") fileName: String,
    ): Response<Unit>

    @PUT("appeal/{id}/close/")
    suspend fun closeRequest(
        @Path("id") id: Int,
    )

    /**
     * Same endpoint as the overload above, but it also sends a review as the request body.
     */
    @PUT("appeal/{id}/close/")
    suspend fun closeRequest(
        @Path("id") id: Int,
        @Body requestReviewDto: RequestReviewDto,
    )

    @Multipart
    @PUT("appeal/{id}/")
    suspend fun updateRequestStatus(
        @Path("id") requestId: Int,
        @Part("data") statusWrapperRequestBody: RequestBody,
    ): RequestDto

    /**
     * An empty filesParts list adds no file parts, leaving only the data part.
     */
    @Multipart
    @POST("appeal/")
    suspend fun createRequest(
        @Part("data") requestBody: RequestBody,
        @Part filesParts: List<MultipartBody.Part>
    ): RequestDto

    @Multipart
    @PUT("appeal/{requestId}/")
    suspend fun updateRequest(
        @Path("requestId") requestId: Int,
        @Part("data") requestBody: RequestBody,
        @Part filesParts: List<MultipartBody.Part>
    ): RequestDto

}
