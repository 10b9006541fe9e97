/*
 * Builds the account details display model from a full account record. Blank text becomes null,
 * copeck amounts become formatted strings without a currency sign, and UTC timestamps become fixed
 * date patterns. The status text comes from the status mapper, and every meter goes through the
 * meter mapper in list order.
 */
package com.alletro.sdk.ui.accountdetails.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.accounts.AccountFull
import com.alletro.sdk.services.CurrencyFormatter
import com.alletro.sdk.ui.accountdetails.AccountDetailsItem
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService

import javax.inject.Inject

internal class AccountFullToInfoItemMapper @Inject constructor(
    private val dateTimeService: DateTimeService,
    private val currencyFormatter: CurrencyFormatter,
    private val meterMapper: MeterToAccountInfoScreenItemMapper,
    private val accountStatusToTextMapper: AccountStatusToTextMapper
) : Mapper<AccountFull, AccountDetailsItem> {
    override fun transform(source: AccountFull): AccountDetailsItem =
        source.run {
            // A blank owner name and a null or blank address both become null, so later code only
            // has to check for one kind of absent value.
            AccountDetailsItem(
                ownerFullName = ownerFullName.takeUnless { it.isBlank() },
                status = accountStatusToTextMapper.transform(status),
                address = address.takeUnless { it.isNullOrBlank() },
                supplierName = supplierName,
                lastUpdateDate = lastUpdateDate?.let {
                    // The last update date keeps hours and minutes, while the last payment date
                    // below keeps only the day.
                    dateTimeService.formatUtcToPattern(
                        dateTimeUtc = it,
                        pattern = "dd.MM.yyyy HH:mm"
                    )
                },
                description = description,
                balance = balanceCopecks?.let {
                    // Amounts stay in copecks up to this call; the formatter does the conversion
                    // to rubles. All three amount fields leave out the rouble sign in the same
                    // way.
                    currencyFormatter.formatCopecksToRubles(
                        copecksValue = it,
                        withRublesSign = false
                    )
                },
                penalty = penaltyCopecks?.let {
                    currencyFormatter.formatCopecksToRubles(
                        copecksValue = it,
                        withRublesSign = false
                    )
                },
                lastPaymentAmount = lastPayment?.amountCopecks?.let {
                    // This is null both when there was no last payment and when that payment had
                    // no amount, and the two cases are not told apart.
                    currencyFormatter.formatCopecksToRubles(
                        copecksValue = it,
                        withRublesSign = false
                    )
                },
                lastPaymentDate = lastPayment?.date?.let {
                    dateTimeService.formatUtcToPattern(
                        dateTimeUtc = it,
                        pattern = "dd.MM.yyyy"
                    )
                },
                meterItems = meters.map { meterMapper.transform(it) }
            )
        }
}
