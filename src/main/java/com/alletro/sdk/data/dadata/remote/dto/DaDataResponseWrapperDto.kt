/*
 * Holds the DaData suggestion response, and its adapter requires the suggestions list to be
 * present and non-null.
 */
package com.alletro.sdk.data.dadata.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DaDataResponseWrapperDto(
    @Json(name = "suggestions") val suggestions: List<DaDataSuggestionWrapperDto>,
)
