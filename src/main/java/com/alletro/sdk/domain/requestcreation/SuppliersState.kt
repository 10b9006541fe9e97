/*
 * Pairs a supplier list with the selected supplier, which is null when none is selected.
 */
package com.alletro.sdk.domain.requestcreation

import com.alletro.sdk.data.suppliers.remote.Supplier

internal class SuppliersState(
    val suppliers: List<Supplier>,
    val selectedSupplier: Supplier?
)
