/*
 * Flattens a PreviouslyUsedAccount into plain strings for a service row, moving the supplier's id
 * and name up to top-level fields.
 */
package com.alletro.sdk.ui.addaccount

import com.alletro.sdk.models.accounts.PreviouslyUsedAccount

data class PreviouslyUsedAccountItem(
    val orgId: String,
    val supplierId: String,
    val supplierName: String,
    val accountNumber: String,
) {

    /**
     * ServiceItem uses this as a constructor reference when mapping account lists.
     */
    constructor(previouslyUsedAccount: PreviouslyUsedAccount) : this(
        orgId = previouslyUsedAccount.orgId,
        supplierId = previouslyUsedAccount.supplier.id,
        supplierName = previouslyUsedAccount.supplier.name,
        accountNumber = previouslyUsedAccount.number,
    )
}
