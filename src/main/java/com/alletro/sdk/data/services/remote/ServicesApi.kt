/*
 * Declares Retrofit endpoints for listing services, listing a placement's services and updating a
 * meter, with paths relative to the client's base URL.
 */
package com.alletro.sdk.data.services.remote

import com.alletro.sdk.data.remote.ResponseWrapperDto
import com.alletro.sdk.data.services.remote.dto.ServicesWithAccountWrapperDto
import com.alletro.sdk.data.services.remote.dto.ServicesWrapperDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface ServicesApi {
    @GET("services/")
    suspend fun getServices(): ResponseWrapperDto<ServicesWrapperDto>

    @GET("placement/{id}/services/")
    suspend fun getPlacementServices(
        @Path("id") placementId: String
    ): ResponseWrapperDto<ServicesWithAccountWrapperDto>

    /**
     * Sends the DTO as the JSON body and declares no return value, so success means only that no
     * exception was thrown.
     */
    @PUT("meter/{id}/")
    suspend fun updateMeter(
        @Body updateMeterDto: UpdateMeterDto,
        @Path("id") meterId: String
    )
}
