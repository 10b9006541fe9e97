/*
 * Read-only holder for an account's id, number, message and supplier id.
 */
package com.alletro.sdk.models.services

class AccountInfo(
    val id: String,
    val number: String,
    val message: String,
    val supplierId: String
)
