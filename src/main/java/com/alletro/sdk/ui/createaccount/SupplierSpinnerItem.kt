/*
 * Spinner rows: a supplier reduced to id and name, buildable from a Supplier, or the singleton
 * show-all button.
 */
package com.alletro.sdk.ui.createaccount

import com.alletro.sdk.data.suppliers.remote.Supplier

sealed class SupplierSpinnerItem {

    data class SupplierItem(
        val id: String,
        val name: String
    ): SupplierSpinnerItem() {

        constructor(supplier: Supplier): this(supplier.id, supplier.name)
    }

    object ShowAllButton: SupplierSpinnerItem()
}
