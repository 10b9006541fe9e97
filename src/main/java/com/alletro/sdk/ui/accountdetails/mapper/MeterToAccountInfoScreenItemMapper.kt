/*
 * Converts a meter into its screen row by passing id, title, serial number and active flag
 * through. It formats the last-readings timestamp with date and time and turns the numeric
 * readings into strings.
 */
package com.alletro.sdk.ui.accountdetails.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.placements.Meter
import com.alletro.sdk.ui.accountdetails.MeterAccountInfoScreenItem
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService

import javax.inject.Inject

internal class MeterToAccountInfoScreenItemMapper @Inject constructor(
    private val dateTimeService: DateTimeService
) : Mapper<Meter, MeterAccountInfoScreenItem> {

    override fun transform(source: Meter): MeterAccountInfoScreenItem =
        source.run {
            MeterAccountInfoScreenItem(
                id = id,
                name = title,
                number = serialNumber,
                lastReadingsDateTime = readings?.lastReadingsDate?.let {
                    dateTimeService.formatUtcToPattern(
                        dateTimeUtc = it,
                        pattern = "dd.MM.yyyy HH:mm"
                    )
                },
                lastReadings = readings?.lastReadings?.toString(),
                previousReadings = readings?.previousReadings?.toString(),
                consumption = readings?.consumption?.toString(),
                isActive = isActive
            )
        }
}
