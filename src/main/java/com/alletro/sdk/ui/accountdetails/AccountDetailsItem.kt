/*
 * Holds account detail values; every text field is nullable, while the meter item list is non-null
 * but may be empty.
 */
package com.alletro.sdk.ui.accountdetails

data class AccountDetailsItem(
    val ownerFullName: String?,
    val status: String?,
    val address: String?,
    val supplierName: String?,
    val lastUpdateDate: String?,
    val description: String?,
    val balance: String?,
    val penalty: String?,
    val lastPaymentAmount: String?,
    val lastPaymentDate: String?,
    val meterItems: List<MeterAccountInfoScreenItem>,
)
