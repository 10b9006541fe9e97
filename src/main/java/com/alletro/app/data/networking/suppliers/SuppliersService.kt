/*
 * Retrofit endpoint: GET suppliers/ relative to the base URL, body parsed into
 * SuppliersWrapperDto.
 */
package com.alletro.app.data.networking.suppliers

import com.alletro.app.data.networking.user.dto.SuppliersWrapperDto
import retrofit2.http.GET

internal interface SuppliersService {

    @GET("suppliers/")
    suspend fun getSuppliers(): SuppliersWrapperDto
}
