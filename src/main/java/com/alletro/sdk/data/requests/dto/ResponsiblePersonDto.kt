/*
 * Holds a responsible person as read from JSON, where phone may be null or absent.
 */
package com.alletro.sdk.data.requests.dto

import com.alletro.sdk.models.requests.ResponsiblePerson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsiblePersonDto(
    @Json(name = "id") val id: String,
    @Json(name = "fullName") val fullName: String,
    @Json(name = "phone") val phoneNumber: String?,
) {
    /**
     * The planned arrival time is not part of this JSON and comes from the caller, then is copied
     * unchanged into the model.
     */
    fun toModel(plannedArrivalDateTime: String?): ResponsiblePerson {
        return ResponsiblePerson(
            id = id,
            fullName = fullName,
            phoneNumber = phoneNumber,
            plannedArrivalDateTime = plannedArrivalDateTime
        )
    }
}
