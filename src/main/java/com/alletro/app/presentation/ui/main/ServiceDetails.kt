/*
 * Read-only holder of one service's account details; the nullable fields may be absent, the rest
 * are required.
 */
package com.alletro.app.presentation.ui.main

class ServiceDetails(
    val service: String,
    val placement: String,
    val accountId: String,
    val supplierName: String?,
    val desc: String?,
    val personalAccountNumber: String?,
    val fio: String,
    val address: String,
    val lastUpdatedDate: String?
)
