/*
 * Converts a full account record into the item shown in a placement's account details. An active
 * account becomes the Active variant with a formatted update date and debt; any other account
 * becomes the NotActive variant with only its identity and status. The date formatter,
 * status-to-text mapper and currency formatter are supplied by injection.
 */
package com.alletro.sdk.ui.placements.details.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.accounts.AccountFull
import com.alletro.sdk.services.CurrencyFormatter
import com.alletro.sdk.ui.accountdetails.mapper.AccountStatusToTextMapper
import com.alletro.sdk.ui.placements.details.item.AccountInfoItem
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import javax.inject.Inject

internal class AccountToAccountInfoItemMapper @Inject constructor(
    private val dateTimeService: DateTimeService,
    private val accountStatusToTextMapper: AccountStatusToTextMapper,
    private val currencyFormatter: CurrencyFormatter
) : Mapper<AccountFull, AccountInfoItem> {

    override fun transform(source: AccountFull): AccountInfoItem {
        // The status text is computed once before branching because both variants carry it.
        val status = accountStatusToTextMapper.transform(source = source.status)
        // Comparing with true sends both a false and a null isActive to the NotActive branch.
        return if (source.isActive == true) {
            // The total is held in copecks and is turned into a rubles string with the currency
            // sign attached.
            AccountInfoItem.Active(
                id = source.id,
                supplierName = source.supplierName,
                number = source.number,
                status = status,
                lastUpdateDate = source.lastUpdateDate?.let {
                    // A null lastUpdateDate stays null instead of formatting a
                    // placeholder.
                    dateTimeService.formatUtcToPattern(dateTimeUtc = it, pattern = "dd.MM.yyyy")
                },
                debtAmountRubles = currencyFormatter.formatCopecksToRubles(
                    copecksValue = source.totalAmountCopecks,
                    withRublesSign = true
                )
            )
        } else {
            AccountInfoItem.NotActive(
                id = source.id,
                supplierName = source.supplierName,
                number = source.number,
                status = status
            )
        }
    }
}
