/*
 * Represents a service on the details screen, split on whether an account is attached; both
 * variants expose an id, a name and a nullable icon URL.
 */
package com.alletro.sdk.ui.placements.details.item

/**
 * Model for place service item.
 */
sealed class ServiceInfoItem {

    abstract val serviceId: String
    abstract val serviceName: String
    abstract val serviceIconUrl: String?

    data class WithConnectedAccount(
        override val serviceId: String,
        override val serviceName: String,
        override val serviceIconUrl: String?,
        val accountInfoItem: AccountInfoItem
    ) : ServiceInfoItem()

    /**
     * Holds no account data, so callers must branch on the variant.
     */
    data class WithoutConnectedAccount(
        override val serviceId: String,
        override val serviceName: String,
        override val serviceIconUrl: String?
    ) : ServiceInfoItem()
}
