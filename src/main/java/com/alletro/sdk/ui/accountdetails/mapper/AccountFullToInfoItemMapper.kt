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
    /**
     * Blank or missing fields become null, and amounts and dates become display text.
     */
    override fun transform(source: AccountFull): AccountDetailsItem =
        source.run {
            AccountDetailsItem(
                ownerFullName = ownerFullName.takeUnless { it.isBlank() },
                status = accountStatusToTextMapper.transform(status),
                address = address.takeUnless { it.isNullOrBlank() },
                supplierName = supplierName,
                lastUpdateDateText = lastUpdateDate?.let {
                    dateTimeService.formatUtcToPattern(
                        createdAtUtc = it,
                        pattern = "dd.MM.yyyy HH:mm"
                    )
                },
                description = description,
                balanceText = balanceCopecks?.let {
                    currencyFormatter.formatCopecksToRubles(
                        amountCopecks = it,
                        prefix = false
                    )
                },
                penaltyText = penaltyCopecks?.let {
                    currencyFormatter.formatCopecksToRubles(
                        amountCopecks = it,
                        prefix = false
                    )
                },
                lastPaymentAmountText = lastPayment?.amountCopecks?.let {
                    currencyFormatter.formatCopecksToRubles(
                        amountCopecks = it,
                        prefix = false
                    )
                },
                lastPaymentDateText = lastPayment?.date?.let {
                    dateTimeService.formatUtcToPattern(
                        createdAtUtc = it,
                        pattern = "dd.MM.yyyy"
                    )
                },
                meterItems = meters.map { meterMapper.transform(it) }
            )
        }
}
