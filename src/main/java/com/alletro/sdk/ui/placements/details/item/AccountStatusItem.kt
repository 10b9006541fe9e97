/*
 * Describes an account's status either as plain status text or as a debt with an optional update
 * date.
 */
package com.alletro.sdk.ui.placements.details.item

/**
 * Model for account status item.
 */
sealed class AccountStatusItem {

    class NotConnected(val status: String) : AccountStatusItem()

    class Connected(
        val debtRubles: String,
        val lastUpdateDate: String?
    ) : AccountStatusItem()

}
