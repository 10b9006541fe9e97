/*
 * Supplier record where only id and name are required; every other field is nullable.
 */
package com.alletro.app.data.model

data class Supplier(
    val id: String,
    val name: String,
    val serviceId: String?,
    val ceoFullName: String?,
    val address: String?,
    val phoneNumber: String?,
    val taxReferenceNumber: Long?,
    val primaryStateRegistrationNumber: Long?,
    val email: String?,
    val webSite: String?,
    val managedHousesCount: Int?
)
