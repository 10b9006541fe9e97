package com.alletro.sdk.models.placements

/**
 * Represents a utility meter in the system.
 *
 * A meter is a measuring device installed in a residential unit that tracks
 * utility consumption (electricity, water, gas, etc.).
 *
 * @property id Unique meter identifier
 * @property serialNumber Serial number of the physical meter device
 * @property title Meter name/title
 * @property model Meter model/type
 * @property lastReadings Last recorded meter reading value
 * @property accountId ID of the account that this meter's readings are assigned to
 * @property serviceName Name of the service this meter measures
 * @property isActive Whether the meter is currently active
 * @property verificationInfo Metrology verification information
 * @property readings Detailed reading and consumption information
 */
class Meter(
    val id: String,
    val serialNumber: String?,
    val title: String,
    val model: String,
    val lastReadings: Double,
    val accountId: String,
    val serviceName: String,
    val isActive: Boolean,
    val verificationInfo: MeterVerificationInfo,
    val readings: MeterReadings?,
)
