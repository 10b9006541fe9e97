package com.alletro.sdk.ui.common

import com.alletro.sdk.ui.placements.UserFlow
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass is encoded with its SerialName as the type tag, so tags must stay unique and
 * unchanged or already encoded destinations fail to decode.
 */
@Polymorphic
@Serializable
internal sealed class Destination {
    @Serializable
    @SerialName("AddAccount")
    internal data class AddAccount(
        val placementId: String,
        val userFlow: UserFlow,
    ) : Destination()

    @Serializable
    @SerialName("CreateAccount")
    internal data class CreateAccount(
        val placementId: String,
        val serviceId: String,
        val userFlow: UserFlow,
    ) : Destination()

    @Serializable
    @SerialName("ConsumptionHistory")
    internal data class ConsumptionHistory(
        val meterId: String,
        val placementId: String,
    ) : Destination()
}
