package com.alletro.sdk.ui.common

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName is written as the type discriminator, so renaming one breaks decoding of already
 * encoded destinations.
 */
@Polymorphic
@Serializable
sealed class Destination {

    /**
     * Both dates are optional and decode as null when absent.
     */
    @Serializable
    @SerialName("DateRangePicker")
    data class DateRangePicker(
        val startDate: String? = null,
        val endDate: String? = null
    ) : Destination()

    @Serializable
    @SerialName("EnterReadings")
    data class EnterReadings(
        val meterId: String
    ) : Destination()

    @Serializable
    @SerialName("ManagementCompany")
    data class ManagementCompany(
        val managementCompanyId: String
    ) : Destination()

    @Serializable
    @SerialName("Notifications")
    object Notifications : Destination()
}
