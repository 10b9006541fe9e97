/*
 * Turns an account status into its display text by returning the message carried by whichever
 * status variant arrives.
 */
package com.alletro.sdk.ui.accountdetails.mapper

import android.content.Context

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.models.accounts.AccountStatus

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class AccountStatusToTextMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<AccountStatus, String?> {

    /**
     * The when has no else branch, so a new status variant will not compile until it gets its own
     * branch here.
     */
    override fun transform(source: AccountStatus): String? =
        when (source) {
            is AccountStatus.Active -> source.message
            is AccountStatus.NotActive -> source.message
            is AccountStatus.NotFound -> source.message
            is AccountStatus.Unknown -> source.message
        }
}
