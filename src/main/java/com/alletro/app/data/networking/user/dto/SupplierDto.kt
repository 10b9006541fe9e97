/*
 * Gson mapping of a supplier record, which toModel copies field by field into a Supplier. Only id
 * and name are declared non-null. Every other field is passed on as null when it is absent.
 * Several JSON keys differ from the property names, such as "service" for serviceId,
 * "dispatcherPhone" for phoneNumber and "managedHouses" for managedHousesCount.
 */
package com.alletro.app.data.networking.user.dto

import com.alletro.app.data.model.Supplier
import com.google.gson.annotations.SerializedName

internal class SupplierDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("service") val serviceId: String?,
    @SerializedName("ceoFullName") val ceoFullName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("dispatcherPhone") val phoneNumber: String?,
    @SerializedName("taxReferenceNumber") val taxReferenceNumber: Long?,
    @SerializedName("primaryStateRegistrationNumber") val primaryStateRegistrationNumber: Long?,
    @SerializedName("infoEmail") val email: String?,
    @SerializedName("webSite") val webSite: String?,
    @SerializedName("managedHouses") val managedHousesCount: Int?
) {
    /**
     * Unlike ConsumerDto, no null is replaced with a default here. The two registration numbers
     * stay Long, so any leading zeros are already gone.
     */
    fun toModel(): Supplier {
        return Supplier(
            id = id,
            name = name,
            serviceId = serviceId,
            ceoFullName = ceoFullName,
            address = address,
            phoneNumber = phoneNumber,
            taxReferenceNumber = taxReferenceNumber,
            primaryStateRegistrationNumber = primaryStateRegistrationNumber,
            email = email,
            webSite = webSite,
            managedHousesCount = managedHousesCount
        )
    }
}
