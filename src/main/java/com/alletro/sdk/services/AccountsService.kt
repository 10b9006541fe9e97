/*
 * Pairs each account record with its organization's supplier and keeps, in input order, those
 * whose supplier serves the requested service.
 */
package com.alletro.sdk.services

import com.alletro.sdk.data.suppliers.remote.Supplier
import com.alletro.sdk.models.accounts.PreviouslyUsedAccount
import com.alletro.sdk.services.main.AccountData
import javax.inject.Inject

class AccountsService
    @Inject
    constructor() {
        fun getPreviouslyUsedAccountsForService(
            serviceId: String,
            suppliersMapByOrgId: Map<String, Supplier>,
            accountsData: List<AccountData>,
        ): List<PreviouslyUsedAccount> {
            // Records whose orgId has no supplier get a null partner, whose serviceId never equals
            // the non-null serviceId, so the filter drops them and mapNotNull only narrows the
            // type.
            return accountsData
                .map { it to suppliersMapByOrgId[it.orgId] }
                .filter { (_, supplier) ->
                    supplier?.serviceId == serviceId
                }.mapNotNull { (data, supplier) ->
                    supplier?.let {
                        PreviouslyUsedAccount(
                            data.orgId,
                            data.number,
                            it,
                        )
                    }
                }
        }
    }
