/*
 * Builds a service list item from a ServiceInfo. It hands account conversion to the injected
 * account mapper and chooses the item variant by whether an account is present.
 */
package com.alletro.sdk.ui.placements.details.item

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.services.ServiceInfo
import com.alletro.sdk.ui.placements.details.mapper.AccountToAccountInfoItemMapper

import javax.inject.Inject

/**
 * Maps [ServiceInfo] into [ServiceInfoItem].
 */
internal class ServiceInfoToItemMapper @Inject constructor(
    private val accountToAccountInfoItemMapper: AccountToAccountInfoItemMapper,
) : Mapper<ServiceInfo, ServiceInfoItem> {

    override fun transform(source: ServiceInfo): ServiceInfoItem {
        return when {
            // A non-null account produces the connected variant. The id, name and icon are copied
            // unchanged, and the account is converted by the injected mapper.
            source.account != null -> {
                ServiceInfoItem.WithConnectedAccount(
                    serviceId = source.id,
                    serviceName = source.name,
                    serviceIconUrl = source.iconUrl,
                    accountInfoItem = accountToAccountInfoItemMapper.transform(source.account)
                )
            }
            else -> {
                // A null account gives the variant without account data, so the account mapper is
                // not called.
                ServiceInfoItem.WithoutConnectedAccount(
                    serviceId = source.id,
                    serviceName = source.name,
                    serviceIconUrl = source.iconUrl
                )
            }
        }
    }
}
