package com.alletro.sdk.ui.transmitreadings

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.Meter

import javax.inject.Inject

/**
 * Mapper from meter data model to meter item ui class
 */
class MeterToItemMapper @Inject constructor() : Mapper<Meter, MeterItem> {

    /**
     * Transform meter data model to meter item ui class
     */
    override fun transform(source: Meter): MeterItem {
        // Only lastReadings can be null here. previousReadings and consumption fall back to an
        // empty string when readings are missing.
        return MeterItem(
            id = source.id,
            title = source.title,
            number = source.serialNumber,
            lastReadings = source.readings?.lastReadings?.toString(),
            previousReadings = source.readings?.previousReadings?.toString() ?: "",
            consumption = source.readings?.consumption?.toString() ?: "",
        )
    }
}
