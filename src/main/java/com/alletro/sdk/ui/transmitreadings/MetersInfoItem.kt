package com.alletro.sdk.ui.transmitreadings

import kotlinx.collections.immutable.ImmutableList

/**
 * Meters information item UI class
 *
 * @property id - Placement id
 * @property serviceName - Name of the service associated with the meter placement
 * @property serviceIconUrl - Url of the service icon associated with the meter placement
 * @property meters - List of meters
 */
data class MetersInfoItem(
    val id: String,
    val serviceName: String,
    val serviceIconUrl: String?,
    val meters: ImmutableList<MeterItem>,
)
