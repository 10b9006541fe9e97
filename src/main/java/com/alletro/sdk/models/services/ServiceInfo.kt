/*
 * Pairs a service's id, name and icon with an optional full account record.
 */
package com.alletro.sdk.models.services

import com.alletro.sdk.models.accounts.AccountFull

class ServiceInfo(
    val id: String,
    val name: String,
    val iconUrl: String?,
    val account: AccountFull?
)
