/*
 * Passes account calls to the remote data source, turning a fetched Account into AccountFull;
 * deletion is passed through unchanged.
 */
package com.alletro.sdk.data.accounts

import com.alletro.sdk.data.accounts.mapper.AccountToAccountFullMapper
import com.alletro.sdk.models.accounts.AccountFull
import javax.inject.Inject

internal class AccountsRepository @Inject constructor(
    private val accountsRemoteDatasource: AccountsRemoteDatasource,
    private val accountToAccountFullMapper: AccountToAccountFullMapper
) {

    suspend fun getAccount(accountId: String): Result<AccountFull> {
        val result = accountsRemoteDatasource.getAccount(accountId)
        // A failure is rebuilt with the same throwable; an exception thrown by the mapper
        // propagates out of fold to the caller instead of becoming a failure.
        return result.fold(onSuccess = {
            Result.success(accountToAccountFullMapper.transform(it))
        }, onFailure = {
            Result.failure(it)
        })
    }

    suspend fun deleteAccount(accountId: String): Result<Unit> {
        return accountsRemoteDatasource.deleteAccount(accountId)
    }
}
