/*
 * Builds an AccountFull from an Account by copying its fields one to one and swapping the service
 * id for a service object looked up in ServiceRepository. Callers reach it through the generic
 * Mapper interface, so they depend only on transform and not on the repository.
 */
package com.alletro.sdk.data.accounts.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.services.ServiceRepository
import com.alletro.sdk.models.accounts.Account
import com.alletro.sdk.models.accounts.AccountFull
import javax.inject.Inject

internal class AccountToAccountFullMapper @Inject constructor(
    private val serviceRepository: ServiceRepository
) : Mapper<Account, AccountFull> {
    /**
     * serviceId is the only field not copied straight across: AccountFull gets the result of the
     * repository lookup, which may be null. lastUpdate is stored under the name lastUpdateDate.
     */
    override fun transform(source: Account): AccountFull {
        return AccountFull(
            id = source.id,
            number = source.number,
            shopId = source.shopId,
            ownerFullName = source.ownerFullName,
            isActive = source.isActive,
            discount = source.discount,
            numberPeople = source.numberPeople,
            balanceCopecks = source.balanceCopecks,
            supplierId = source.supplierId,
            address = source.address,
            status = source.status,
            penaltyCopecks = source.penaltyCopecks,
            supplierName = source.supplierName,
            service = serviceRepository.getServiceByIdOrNull(source.serviceId),
            lastPayment = source.lastPayment,
            meters = source.meters,
            percentTax = source.percentTax,
            lastUpdateDate = source.lastUpdate,
            description = source.description
        )
    }
}
