/*
 * Declares the Retrofit calls for one request's message thread. All three use the path
 * message/{requestId}/ and differ only by HTTP verb: GET fetches the messages, PATCH marks them
 * read, and POST sends a new one.
 */
package com.alletro.sdk.data.messenger

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

internal interface MessengerApi {

    @GET("message/{requestId}/")
    suspend fun getRequestMessages(
        @Path("requestId") requestId: Int,
    ): List<RequestMessageDto>

    @PATCH("message/{requestId}/")
    suspend fun setMessagesRead(
        @Path("requestId") requestId: Int,
    )

    @POST("message/{requestId}/")
    suspend fun sendMessage(
        @Path("requestId") requestId: Int,
        @Body requestMessage: RequestMessageCreationFormDto,
    )
}
