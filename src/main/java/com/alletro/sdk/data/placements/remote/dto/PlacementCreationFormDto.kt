/*
 * Turns a PlacementCreationForm into its JSON shape. The owner's full name is renamed to "fio",
 * and the address is converted by DaDataSuggestionWrapperDto's companion.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.data.dadata.remote.dto.DaDataSuggestionWrapperDto
import com.alletro.sdk.ui.placements.createplacement.PlacementCreationForm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlacementCreationFormDto(
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: DaDataSuggestionWrapperDto,
    @Json(name = "fio") val ownerFullName: String,
) {
    companion object {
        /**
         * Name and owner name are copied as they are. The address conversion runs inside with(...)
         * because toDto is a member extension of that companion.
         */
        fun toDto(placementCreationForm: PlacementCreationForm): PlacementCreationFormDto = PlacementCreationFormDto(
            name = placementCreationForm.name,
            address = with(DaDataSuggestionWrapperDto) { placementCreationForm.address.toDto() },
            ownerFullName = placementCreationForm.ownerFullName,
        )
    }
}
