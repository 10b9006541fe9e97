/*
 * Holds one page of requests from the JSON keys page, count and results, and is read by
 * RequestPageDtoJsonAdapter.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPageDto(
    @field:Json(name = "page")
    val pageNumber: Int,
    @field:Json(name = "count")
    val requestTotalCount: Int,
    @field:Json(name = "results")
    val requests: List<RequestDto>
)
