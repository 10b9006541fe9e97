/*
 * Holds the display fields of a management company. The secondary constructor builds it from a
 * supplier record, renaming the fields and turning the two registration numbers into strings.
 */
package com.alletro.sdk.ui.managementcompany

import androidx.compose.runtime.Stable
import com.alletro.sdk.data.suppliers.remote.Supplier

@Stable
data class ManagementCompanyItem(
    val id: String,
    val name: String,
    val directorFio: String?,
    val address: String?,
    val phoneNumber: String?,
    val managedPlacementCount: Int?,
    val taxId: String?,
    val primaryStateRegistrationNumber: String?,
    val email: String?,
    val siteUrl: String?,
) {
    /**
     * A null tax or registration number stays null rather than becoming the text "null", because
     * toString is only reached through the safe call.
     */
    constructor(supplier: Supplier) : this(
        id = supplier.id,
        name = supplier.name,
        directorFio = supplier.ceoFullName,
        address = supplier.address,
        phoneNumber = supplier.dispatcherPhone,
        managedPlacementCount = supplier.managedHousesCount,
        taxId = supplier.taxReferenceNumber?.toString(),
        primaryStateRegistrationNumber = supplier.primaryStateRegistrationNumber?.toString(),
        email = supplier.infoEmail,
        siteUrl = supplier.webSite,
    )
}
