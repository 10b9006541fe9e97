/*
 * Declares the Retrofit endpoints for placements, the accounts connected to them, notifications
 * and meter history; Retrofit supplies the implementation and fills each {name} segment from the
 * matching @Path argument. Most calls return their payload inside ResponseWrapperDto, while
 * deletePlacement returns nothing and getNotifications returns a bare list.
 */
package com.alletro.sdk.data.placements.remote

import com.alletro.sdk.data.notifications.remote.dto.NotificationDto
import com.alletro.sdk.data.placements.remote.dto.AccountConnectionFormDto
import com.alletro.sdk.data.placements.remote.dto.AccountWrapperDto
import com.alletro.sdk.data.placements.remote.dto.MeterYearConsumptionHistoryDto
import com.alletro.sdk.data.placements.remote.dto.PlacementCreationFormDto
import com.alletro.sdk.data.placements.remote.dto.PlacementCreationResultWrapperDto
import com.alletro.sdk.data.placements.remote.dto.PlacementDto
import com.alletro.sdk.data.placements.remote.dto.PlacementWrapperDto
import com.alletro.sdk.data.placements.remote.dto.PlacementsWrapperDto
import com.alletro.sdk.data.remote.ResponseWrapperDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PlacementsApi {

    @GET("placement/")
    suspend fun getPlacements(): ResponseWrapperDto<PlacementsWrapperDto>

    @GET("placement/{placementId}/?update=true")
    suspend fun getUpdatedPlacement(
        @Path("placementId") placementId: String
    ): ResponseWrapperDto<PlacementWrapperDto>

    @POST("placement/")
    suspend fun createPlacement(
        @Body placementCreationForm: PlacementCreationFormDto
    ): ResponseWrapperDto<PlacementCreationResultWrapperDto>

    /**
     * With no return type, any response body is ignored; a non-2xx status makes the suspend call
     * throw.
     */
    @DELETE("placement/{placementId}/")
    suspend fun deletePlacement(@Path("placementId") placementId: String)

    @POST("placement/{placementId}/account/")
    suspend fun connectAccountToPlacement(
        @Path("placementId") placementId: String,
        @Body accountConnectionFormDto: AccountConnectionFormDto
    ): ResponseWrapperDto<AccountWrapperDto>

    @GET("notifications/")
    suspend fun getNotifications(): List<NotificationDto>

    /**
     * Same path as getPlacements; the default true produces placement/?update=true, and passing
     * false sends update=false instead.
     */
    @GET("placement/")
    suspend fun getPlacementsAccountsForceUpdate(
        @Query("update") needUpdateSource: Boolean = true
    ): ResponseWrapperDto<PlacementsWrapperDto>


    @GET("placement/{placementId}/")
    suspend fun getPlacement(
        @Path("placementId") placementId: String
    ): ResponseWrapperDto<PlacementWrapperDto>

    /**
     * Parameter order is free: the body is serialized from placementDto and {id} is filled from
     * the id argument.
     */
    @PUT("placement/{id}/")
    suspend fun updatePlacement(
        @Body placementDto: PlacementDto,
        @Path("id") id: String,
    ): ResponseWrapperDto<PlacementWrapperDto>

    @GET("meter/{meterId}/history/")
    suspend fun getMeterHistory(
        @Path("meterId") meterId: String
    ): ResponseWrapperDto<List<MeterYearConsumptionHistoryDto>>
}
