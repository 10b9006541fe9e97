/*
 * Each add-account row is either a service with no account yet, offering previously used accounts
 * to pick from, or a service already linked to an account.
 */
package com.alletro.sdk.ui.addaccount

import com.alletro.sdk.models.accounts.PreviouslyUsedAccount
import com.alletro.sdk.models.services.ServiceInfo

sealed class ServiceItem {

    data class AccountUnconnected(
        val id: String,
        val name: String,
        val iconUrl: String?,
        val previouslyUsedAccounts: List<PreviouslyUsedAccountItem>,
    ) : ServiceItem() {

        /**
         * Builds a row straight from ServiceInfo and domain accounts, converting each account in
         * order; an empty list gives a row with nothing to pick.
         */
        constructor(
            serviceInfo: ServiceInfo,
            previouslyUsedAccounts: List<PreviouslyUsedAccount>,
        ) : this(
            id = serviceInfo.id,
            name = serviceInfo.name,
            iconUrl = serviceInfo.iconUrl,
            previouslyUsedAccounts = previouslyUsedAccounts.map(::PreviouslyUsedAccountItem),
        )
    }

    data class AccountConnected(
        val id: String,
        val accountId: String,
        val name: String,
        val iconUrl: String?,
        val accountNumber: String,
        val status: String?,
    ) : ServiceItem()
}
