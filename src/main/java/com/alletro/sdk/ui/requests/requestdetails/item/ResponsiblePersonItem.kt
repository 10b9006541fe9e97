/*
 * Describes one responsible person; the phone number and the planned arrival time may be null.
 */
package com.alletro.sdk.ui.requests.requestdetails.item

data class ResponsiblePersonItem(
    val id: String,
    val fullName: String,
    val phoneNumber: String?,
    val plannedArrivalDateTime: String?
)
