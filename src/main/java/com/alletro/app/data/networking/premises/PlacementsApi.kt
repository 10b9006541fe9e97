/*
 * Retrofit endpoints for listing placements, adding one from a Room body, querying orders by date
 * range and payment account fields, and fetching one placement's invoices.
 */
package com.alletro.app.data.networking.premises

import com.alletro.app.data.model.APIResponse
import com.alletro.app.data.model.PlacementWrapper
import com.alletro.app.data.model.Room
import com.alletro.app.data.networking.ResponseWrapper
import com.google.gson.JsonElement

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlacementsApi {

	/**
	 * The listing comes back inside ResponseWrapper, while the other calls use APIResponse with
	 * raw JSON.
	 */
	@GET("placement/")
	suspend fun getPlacements(): ResponseWrapper<PlacementWrapper?>?

	@POST("placement/")
	suspend fun addPlacement(@Body room: Room?): APIResponse<JsonElement?>

	/**
	 * Retrofit sends each list element as a repeated query parameter and skips null elements.
	 */
	@GET("order/")
	suspend fun getListOrder(
			@Query("date__gte") dateGte: String,
			@Query("date__lte") dateLte: String,
			@Query("payments__account__placements") placements: List<String?>,
			@Query("payments__account__service") services: List<String?>,
			@Query("payments__account__supplier") suppliers: List<String?>): APIResponse<JsonElement?>

	/**
	 * The id fills the {id} segment, so "7" requests placement/7/invoices/.
	 */
	@GET("placement/{id}/invoices/")
	suspend fun getPlacementInvoice(@Path("id") id: String): APIResponse<JsonElement>
}
