/*
 * Pairs a service's id and name with its AccountInfo, which may be absent.
 */
package com.alletro.sdk.models.services

class ServiceWithAccount(
    val id: String,
    val name: String,
    val accountInfo: AccountInfo?,
)
