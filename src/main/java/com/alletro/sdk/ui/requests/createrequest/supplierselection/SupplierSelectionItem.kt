package com.alletro.sdk.ui.requests.createrequest.supplierselection

/**
 * One supplier on the supplier selection screen.
 */
internal data class SupplierSelectionItem(
    val id: String,
    val name: String,
)
