/*
 * Runs the account endpoints on the network service's dispatcher and turns each outcome into a
 * Result. Exceptions from the call or the conversion come back as failures built by the network
 * service instead of being thrown.
 */
package com.alletro.sdk.data.accounts

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.accounts.Account
import kotlinx.coroutines.withContext
import java.net.ProtocolException
import javax.inject.Inject

internal class AccountsRemoteDatasource @Inject constructor(
    private val networkService: NetworkService,
    private val accountsApi: AccountsApi,
) {

    suspend fun getAccount(accountId: String): Result<Account> {
        return withContext(networkService.dispatcher) {
            try {
                val response = accountsApi.getAccount(accountId)
                // Unwraps data and then the account DTO before converting, so a conversion error
                // is caught below just like a network error.
                Result.success(response.data.accountDto.toAccount())
            } catch (e: Exception) {
                networkService.toFailureResult(e)
            }
        }
    }

    suspend fun deleteAccount(accountId: String): Result<Unit> {
        return withContext(networkService.dispatcher) {
            try {
                // The delete call has no body, so success carries Unit.
                Result.success(accountsApi.deleteAccount(accountId))
            } catch (e: Exception) {
                if (e is ProtocolException) {
                    // A ProtocolException from the delete call is treated as a successful deletion
                    Result.success(Unit)
                } else {
                    networkService.toFailureResult(e)
                }
            }
        }
    }
}
