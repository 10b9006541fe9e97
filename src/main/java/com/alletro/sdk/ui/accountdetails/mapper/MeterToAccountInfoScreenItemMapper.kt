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
                title = title,
                serialNumber = serialNumber,
                lastReadingsDateText = readings?.lastReadingsDate?.let {
                    dateTimeService.formatUtcToPattern(
                        createdAtUtc = it,
                        pattern = "dd.MM.yyyy HH:mm"
                    )
                },
                lastReadingsText = readings?.lastReadings?.toString(),
                previousReadingsText = readings?.previousReadings?.toString(),
                consumptionText = readings?.consumption?.toString(),
                isActive = isActive
            )
        }
}
