/*
 * Retrofit interface with four suspend GET calls, all to the same "suppliers/" path and differing
 * only in query parameters. Three unwrap to SuppliersWithRecommendDto and one to
 * SuppliersResponseWrapperDto, each inside ResponseWrapperDto.
 */
package com.alletro.sdk.data.suppliers.remote

import com.alletro.sdk.data.remote.ResponseWrapperDto
import retrofit2.http.GET
import retrofit2.http.Query

internal interface SuppliersApi {

    @GET("suppliers/")
    suspend fun getSuppliers(): ResponseWrapperDto<SuppliersResponseWrapperDto>

    @GET("suppliers/")
    suspend fun getSuppliersWithRecommendByServiceId(
        @Query("placement") placementId: String,
        @Query("service") serviceId: String
    ): ResponseWrapperDto<SuppliersWithRecommendDto>

    /**
     * placementId may be null, and Retrofit leaves out a null query parameter, so then only
     * appeal_kind is sent.
     */
    @GET("suppliers/")
    suspend fun getSuppliersWithRecommendByRequestKindId(
        @Query("placement") placementId: String?,
        @Query("appeal_kind") requestKindId: String
    ): ResponseWrapperDto<SuppliersWithRecommendDto>

    /**
     * orgIds is sent as one string, so callers format the list themselves.
     */
    @GET("suppliers/")
    suspend fun getSuppliersByOrgIds(
        @Query("orgId__in") orgIds: String
    ): ResponseWrapperDto<SuppliersWithRecommendDto>

}
