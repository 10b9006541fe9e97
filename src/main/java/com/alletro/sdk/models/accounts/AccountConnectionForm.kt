/*
 * Bundles the four identifiers needed to connect an account.
 */
package com.alletro.sdk.models.accounts

class AccountConnectionForm(
    val ownerFullName: String,
    val accountNumber: String,
    val supplierId: String,
    val serviceId: String,
)
