/*
 * Loads the priced works for a request kind, optionally narrowed to one supplier when supplierId
 * is not null. Each returned item is mapped to Work.Paid by the datasource's mapper, and any
 * exception becomes a failure Result through NetworkService.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.models.requests.Work

internal class RequestsRemoteDatasourceGetWorks (
    private val service: NetworkService,
    private val datasource: RequestsRemoteDatasource,
    private val kindId: String,
    private val supplierId: String?,
) {

    suspend operator fun invoke(): Result<List<Work.Paid>> {
        return try {
            val works = datasource.requestsApi.getWorks(kindId, supplierId)
            val workPriceDtoToModelMapper = datasource.mappers.workPriceDtoToModelMapper
            Result.success(works.map {
                workPriceDtoToModelMapper.transform(it)
            })
        } catch (ex: Exception) {
            service.toFailureResult(ex)
        }
    }
}
