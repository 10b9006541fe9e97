package com.alletro.sdk.ui.common

import com.alletro.sdk.ui.placements.UserFlow
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
sealed class Destination {

    /**
     * SerialName fixes the encoded type name, so renaming this class still decodes saved
     * destinations.
     */
    @Serializable
    @SerialName("CreatePlacement")
    data class CreatePlacement(
        val addressId: String?,
        val userFlow: UserFlow = UserFlow.Main
    ) : Destination()

    /**
     * Keep this SerialName unchanged for the same reason.
     */
    @Serializable
    @SerialName("DatePicker")
    data class DatePicker(
        val id: String,
        val selectedDateUtc: String? = null
    ) : Destination()
}
