/*
 * Display data for one meter: id, name, optional number, reading and consumption strings, and an
 * active flag.
 */
package com.alletro.sdk.ui.accountdetails

data class MeterAccountInfoScreenItem(
    val id: String,
    val name: String,
    val number: String?,
    val lastReadingsDateTime: String?,
    val lastReadings: String?,
    val previousReadings: String?,
    val consumption: String?,
    val isActive: Boolean
)
