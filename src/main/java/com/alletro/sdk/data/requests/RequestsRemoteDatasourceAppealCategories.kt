/*
 * Fetches appeal categories from requestsApi, maps each DTO with toModel, and turns any exception
 * into a failure Result through networkService.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService

internal suspend fun RequestsRemoteDatasource.appealCategories(
    networkService: NetworkService
): Result<List<AppealCategory>> {
    return try {
        val appealCategoryDtos = requestsApi.getAppealCategories()

        Result.success(
            appealCategoryDtos.map { it.toModel() }
        )
    } catch (e: Exception) {
        networkService.toFailureResult(e)
    }
}
