/*
 * Maps a full account to the status item on the placement details screen. An active account
 * becomes a connected item with a formatted total and last-update date. Every other status becomes
 * a not-connected item with a message.
 */
package com.alletro.sdk.ui.placements.details

import android.content.Context
import com.alletro.sdk.R
import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.accounts.AccountFull
import com.alletro.sdk.models.accounts.AccountStatus
import com.alletro.sdk.services.CurrencyFormatter
import com.alletro.sdk.ui.placements.details.item.AccountStatusItem
import com.alletro.sdk.ui.placements.placementslist.items.DateTimeService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class AccountFullToAccountStatusItemMapper @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val dateTimeService: DateTimeService,
    @ApplicationContext private val context: Context
) : Mapper<AccountFull, AccountStatusItem> {

    /**
     * This when has no else branch, so any new AccountStatus subtype needs its own branch here.
     * For NotFound and Unknown, a null message falls back to the account-not-found string.
     * NotActive passes its message through unchanged.
     */
    override fun transform(source: AccountFull): AccountStatusItem = when (val status = source.status) {
        is AccountStatus.Active -> {
            // The copecks total goes through formatCopecksToRubles; the flag's meaning is defined
            // by CurrencyFormatter.
            val totalAmount = currencyFormatter.formatCopecksToRubles(source.totalAmountCopecks, true)
            // A null date shows as "-". Otherwise the UTC value is formatted as two-digit day and
            // month with a four-digit year.
            val lastUpdateDate = source.lastUpdateDate
                ?.let { dateTimeService.formatUtcToPattern(it, "dd.MM.yyyy") }
                ?: "-"

            AccountStatusItem.Connected(totalAmount, lastUpdateDate)
        }

        is AccountStatus.NotActive -> AccountStatusItem.NotConnected(status.message)

        is AccountStatus.NotFound -> AccountStatusItem.NotConnected(
            status.message ?: context.getString(R.string.scr_any_lbl_account_not_found)
        )

        is AccountStatus.Unknown -> AccountStatusItem.NotConnected(
            status.message ?: context.getString(R.string.scr_any_lbl_account_not_found)
        )
    }
}
