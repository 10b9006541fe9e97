/*
 * Fetches one page of requests from the remote API, narrowed by the given filter, and maps each
 * returned item to a model. The result is wrapped in a Result, and any exception is turned into a
 * failure through NetworkService.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.requests.RequestFilter
import com.alletro.sdk.models.requests.RequestsPage

internal class RequestsRemoteDatasourceGetRequestsPage (
    private val service: NetworkService,
    private val datasource: RequestsRemoteDatasource,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val filter: RequestFilter,
) {

    suspend operator fun invoke(): Result<RequestsPage> {
        return try {
            // The mapper is built from the request-kinds cache inside the try block, so an error
            // reading that cache also yields a failure result.
            val mapper = datasource.mappers.getRequestDtoToModelMapper(datasource.getRequestKindsCache())
            with(datasource.requestsApi.getRequestsPage(
                page = pageNumber,
                pageSize = pageSize,
                typeId = filter.type?.id,
                dateAfterFilter = filter.dateAfter,
                dateBeforeFilter = filter.dateBefore,
                statusIdsFilterList = filter.statuses.map { it.id },
                kindIdsFilterList = filter.kinds.map { it.id },
                placementIdsFilterList = filter.placements.map { it.id },
            )) {
                // Inside with, this refers to the API response, so pageNumber comes from the
                // response rather than from the constructor parameter.
                Result.success(RequestsPage(
                    pageNumber = this.pageNumber,
                    totalItemsCount = this.requestTotalCount,
                    requests = this.requests.map { mapper.transform(it) }
                ))
            }
        } catch (ex: Exception) {
            service.toFailureResult(ex)
        }
    }
}
