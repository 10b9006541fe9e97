/*
 * Retrofit endpoints for a single account addressed by id in the path; fetching returns the
 * account inside two wrappers, and deleting returns no body.
 */
package com.alletro.sdk.data.accounts

import com.alletro.sdk.data.placements.remote.dto.AccountWrapperDto
import com.alletro.sdk.data.remote.ResponseWrapperDto
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

internal interface AccountsApi {
    @GET("account/{accountId}/")
    suspend fun getAccount(
        @Path("accountId") accountId: String
    ): ResponseWrapperDto<AccountWrapperDto>

    @DELETE("account/{accountId}/")
    suspend fun deleteAccount(
        @Path("accountId") accountId: String
    )
}
