/*
 * Returns the remote datasource's Result for suppliers as it is, so both the data and any failure
 * come straight from the network layer.
 */
package com.alletro.app.data.repository.suppliers

import com.alletro.app.data.model.Supplier
import com.alletro.app.data.networking.suppliers.SuppliersRemoteDatasource

class SuppliersRepository(private val suppliersRemoteDatasource: SuppliersRemoteDatasource) {

    private var suppliersCache: List<Supplier>? = null

    suspend fun getSuppliers(): Result<List<Supplier>> {
        return suppliersRemoteDatasource.getSuppliers()
    }
}
