/*
 * Decodes a supplier JSON object with Moshi and turns it into the annotation-free Supplier. Moshi
 * fills SupplierDto by the @Json keys, where service, managedHouses and appeal_kind differ from
 * the property names; callers then call toModel to get the domain value.
 */
package com.alletro.sdk.data.suppliers.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON where id, name or isCanFreeAppeal is missing or null, since
 * those properties are non-null and have no defaults.
 */
@JsonClass(generateAdapter = true)
data class SupplierDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "service")
    val serviceId: String?,
    @Json(name = "ceoFullName")
    val ceoFullName: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "dispatcherPhone")
    val dispatcherPhone: String?,
    @Json(name = "taxReferenceNumber")
    val taxReferenceNumber: Long?,
    @Json(name = "primaryStateRegistrationNumber")
    val primaryStateRegistrationNumber: Long?,
    @Json(name = "infoEmail")
    val infoEmail: String?,
    @Json(name = "webSite")
    val webSite: String?,
    @Json(name = "managedHouses")
    val managedHouses: Int?,
    @Json(name = "orgId")
    val orgId: String?,
    @Json(name = "isCanFreeAppeal")
    val isCanFreeAppeal: Boolean,
    @Json(name = "appeal_kind")
    val appealKinds: List<String>?,
    @Json(name = "appealPayType")
    val appealPayType: String?,
) {

    /**
     * Passes every field straight across, nulls included; only managedHouses takes a new name,
     * managedHousesCount.
     */
    fun toModel(): Supplier {
        return Supplier(
            id = id,
            name = name,
            serviceId = serviceId,
            ceoFullName = ceoFullName,
            address = address,
            dispatcherPhone = dispatcherPhone,
            taxReferenceNumber = taxReferenceNumber,
            primaryStateRegistrationNumber = primaryStateRegistrationNumber,
            infoEmail = infoEmail,
            webSite = webSite,
            managedHousesCount = managedHouses,
            orgId = orgId,
            isCanFreeAppeal = isCanFreeAppeal,
            appealKinds = appealKinds,
            appealPayType = appealPayType,
        )
    }

}
