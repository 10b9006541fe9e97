package com.alletro.sdk.data.dadata.remote.dto

import com.alletro.sdk.models.placements.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps one suggestion entry. "value" holds the whole address as a single string, and "data" holds
 * its parsed parts.
 */
@JsonClass(generateAdapter = true)
data class DaDataSuggestionWrapperDto(
    @Json(name = "value") val address: String,
    @Json(name = "data") val data: DaDataSuggestionDto,
) {
    /**
     * Arguments are passed by position, so their order must match the Address constructor's
     * parameters. Many share a type, so a swap still compiles but puts values in the wrong fields.
     * Only the first argument comes from this object; every other one is copied straight from
     * data.
     */
    fun toAddress(): Address {
        return Address(
            this.address,
            data.postalCode,
            data.country,
            data.countryISOCode,
            data.federalDistrict,
            data.regionFiasID,
            data.regionKladrID,
            data.regionISOCode,
            data.regionWithType,
            data.regionType,
            data.regionTypeFull,
            data.region,

            data.areaFiasID,
            data.areaKladrID,
            data.areaWithType,
            data.areaType,
            data.areaTypeFull,
            data.area,

            data.cityFiasID,
            data.cityKladrID,
            data.cityWithType,
            data.cityType,
            data.cityTypeFull,
            data.city,
            data.cityArea,

            data.cityDistrictFiasID,
            data.cityDistrictKladrID,
            data.cityDistrictWithType,
            data.cityDistrictType,
            data.cityDistrictTypeFull,
            data.cityDistrict,

            data.settlementFiasID,
            data.settlementKladrID,
            data.settlementWithType,
            data.settlementType,
            data.settlementTypeFull,
            data.settlement,

            data.streetFiasID,
            data.streetKladrID,
            data.streetWithType,
            data.streetType,
            data.streetTypeFull,
            data.street,

            data.steadFiasID,
            data.steadCadnum,
            data.steadType,
            data.steadTypeFull,
            data.stead,

            data.houseFiasID,
            data.houseKladrID,
            data.houseCadnum,
            data.houseFlatCount,
            data.houseType,
            data.houseTypeFull,
            data.house,

            data.blockType,
            data.blockTypeFull,
            data.block,

            data.entrance,
            data.floor,

            data.flatFiasID,
            data.flatCadnum,
            data.flatType,
            data.flatTypeFull,
            data.flat,
            data.flatArea,
            data.squareMeterPrice,
            data.flatPrice,
            data.roomFiasID,
            data.roomCadnum,
            data.roomType,
            data.roomTypeFull,
            data.room,
            data.postalBox,

            data.fiasID,
            data.fiasCode,
            data.fiasLevel,
            data.fiasActualityState,
            data.kladrID,
            data.geonameID,
            data.capitalMarker,
            data.okato,
            data.oktmo,
            data.taxOffice,
            data.taxOfficeLegal,
            data.timezone,

            data.geoLat,
            data.geoLon,
            data.beltwayHit,
            data.beltwayDistance,
            data.metro,
            data.divisions,

            data.qcGeo,
            data.qcComplete,
            data.qcHouse,
            data.unparsedParts,

            data.source,
            data.qc,
        )
    }
}
