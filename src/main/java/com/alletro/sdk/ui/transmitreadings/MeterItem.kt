package com.alletro.sdk.ui.transmitreadings

/**
 * Meter item UI class
 *
 * @property id - Meter ID [Meter.id]
 * @property title - Meter title [Meter.title]
 * @property number - Meter serial number [Meter.serialNumber]
 * @property lastReadings - Meter last readings [MeterReadings.lastReadings]
 * @property previousReadings - Meter previous readings [MeterReadings.previousReadings]
 * @property consumption - Meter consumption [MeterReadings.consumption]
 */
data class MeterItem(
    val id: String,
    val title: String,
    val number: String?,
    val lastReadings: String?,
    val previousReadings: String?,
    val consumption: String?,
)
