/*
 * Converts a ResponsiblePerson into its display item, copying id, name and phone unchanged and
 * formatting the planned arrival time with the same pattern as the status block.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.ResponsiblePerson
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.requestdetails.item.ResponsiblePersonItem
import javax.inject.Inject

internal class ResponsiblePersonToItemMapper @Inject constructor(
    private val dateTimeService: DateTimeService,
) : Mapper<ResponsiblePerson, ResponsiblePersonItem> {

    override fun transform(source: ResponsiblePerson): ResponsiblePersonItem {
        return source.run {
            ResponsiblePersonItem(
                id = id,
                fullName = fullName,
                phoneNumber = phoneNumber,
                plannedArrivalDateTime = plannedArrivalDateTime?.let { utcDateTime ->
                    dateTimeService.formatUtcToPatternOrNull(
                        dateTimeUtc = utcDateTime,
                        pattern = "dd MMMM yyyy, HH:mm"
                    )
                }
            )
        }
    }
}
