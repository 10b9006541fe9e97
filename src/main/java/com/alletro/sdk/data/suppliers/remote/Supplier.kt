/*
 * Plain supplier value with no JSON annotations, filled by SupplierDto.toModel.
 */
package com.alletro.sdk.data.suppliers.remote

/**
 * Only id, name and isCanFreeAppeal are required; every other field may be null.
 */
data class Supplier(
    val id: String,
    val name: String,
    val serviceId: String?,
    val ceoFullName: String?,
    val address: String?,
    val dispatcherPhone: String?,
    val taxReferenceNumber: Long?,
    val primaryStateRegistrationNumber: Long?,
    val infoEmail: String?,
    val webSite: String?,
    val managedHousesCount: Int?,
    val orgId: String?,
    val isCanFreeAppeal: Boolean,
    val appealKinds: List<String>?,
    val appealPayType: String?,
)
