/*
 * Pairs an account number and org id with its Supplier.
 */
package com.alletro.sdk.models.accounts

import com.alletro.sdk.data.suppliers.remote.Supplier

class PreviouslyUsedAccount(
    val orgId: String,
    val number: String,
    val supplier: Supplier,
)
