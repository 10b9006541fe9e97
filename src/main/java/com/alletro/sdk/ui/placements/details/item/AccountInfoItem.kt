/*
 * Models an account shown in details as one of two variants that share an id, a number, and a
 * nullable supplier name and status.
 */
package com.alletro.sdk.ui.placements.details.item

sealed class AccountInfoItem {

    abstract val id: String
    abstract val supplierName: String?
    abstract val number: String
    abstract val status: String?

    data class NotActive(
        override val id: String,
        override val supplierName: String?,
        override val number: String,
        override val status: String?
    ) : AccountInfoItem()

    /**
     * Only this variant carries a debt amount, held as a ready string, and a nullable last update
     * date.
     */
    data class Active(
        override val id: String,
        override val supplierName: String?,
        override val number: String,
        override val status: String?,
        val lastUpdateDate: String?,
        val debtAmountRubles: String
    ) : AccountInfoItem()

}
