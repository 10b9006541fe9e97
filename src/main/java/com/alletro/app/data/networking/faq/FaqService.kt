package com.alletro.app.data.networking.faq

import com.alletro.app.data.model.ParentYoutube
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The help videos: items of a playlist of the video service.
 */
interface FaqService {

    @GET("playlistItems")
    suspend fun getVideoFaq(
        @Query("part") part: String,
        @Query("playlistId") playlistId: String,
        @Query("key") key: String,
        @Query("maxResults") maxResults: Int
    ): ParentYoutube
}
