/*
 * Builds a display item for an additional request field, rendering its value as a yes/no label, a
 * dd.MM.yyyy date or plain text.
 */
package com.alletro.sdk.ui.requests.requestdetails.mapper

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.requests.AdditionalField
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import com.alletro.sdk.ui.requests.requestdetails.item.AdditionalFieldItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class AdditionalFieldToItemMapper @Inject constructor(
    private val dateTimeService: DateTimeService,
    @ApplicationContext
    private val context: Context
) : Mapper<AdditionalField, AdditionalFieldItem> {

    /**
     * The strict check matches only the exact strings "true" and "false", so "True" or "1" goes on
     * to date parsing. A value the date service cannot parse is kept as it is, and the trailing
     * toString turns every branch into a String.
     */
    override fun transform(source: AdditionalField): AdditionalFieldItem {
        return AdditionalFieldItem(
            id = source.id,
            title = source.title,
            value = when (source.value.toString().toBooleanStrictOrNull()) {
                true -> context.getString(R.string.scr_any_lbl_yes)
                false -> context.getString(R.string.scr_any_lbl_no)
                else -> dateTimeService.parseUtcOrNull(source.value.toString())?.let {
                    dateTimeService.formatUtcToPattern(it, "dd.MM.yyyy")
                } ?: source.value
            }.toString()
        )
    }
}
