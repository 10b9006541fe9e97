/*
 * Fetches the service lists and submits meter readings through the remote API, turning each
 * response into models wrapped in a Result. Every exception is caught and passed to
 * networkService.toFailureResult, so callers receive a failure Result and never a thrown error.
 */
package com.alletro.sdk.data.services.remote

import com.alletro.sdk.data.remote.NetworkService
import com.alletro.sdk.data.services.remote.mapper.ServiceDtoToModelMapper
import com.alletro.sdk.models.services.Service
import com.alletro.sdk.models.services.ServiceWithAccount
import com.alletro.sdk.models.services.UpdateMeterForm
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class ServiceRemoteDatasource @Inject constructor(
    private val servicesApi: ServicesApi,
    private val networkService: NetworkService,
    private val serviceDtoToModelMapper: ServiceDtoToModelMapper,
) {
    suspend fun getServices(): Result<List<Service>> {
        return try {
            // Unwraps the response envelope to its services list and maps each item through the
            // injected mapper, so an empty list gives a successful empty Result. This call runs in
            // the caller's coroutine context, not on networkService.dispatcher.
            val services = servicesApi.getServices().data.services.map {
                serviceDtoToModelMapper.transform(it)
            }
            Result.success(services)
        } catch (e: Exception) {
            networkService.toFailureResult(e)
        }
    }

    suspend fun getPlacementServices(placementId: String): Result<List<ServiceWithAccount>> =
        withContext(networkService.dispatcher) {
            try {
                val services = servicesApi
                    .getPlacementServices(placementId)
                    .data
                    .services
                    .map {
                        it.toModel()
                    }
                return@withContext Result.success(services)
            } catch (e: Exception) {
                return@withContext networkService.toFailureResult(e)
            }
        }

    suspend fun updateMeter(updateMeterForm: UpdateMeterForm): Result<Unit> =
        withContext(networkService.dispatcher) {
            try {
                // Entering the companion's scope makes its UpdateMeterForm.toDto extension
                // callable here. The meter id is sent in the URL path, not in the body.
                with(UpdateMeterDto) {
                    servicesApi.updateMeter(updateMeterForm.toDto(), updateMeterForm.meterId)
                }
                Result.success(Unit)
            } catch (e: Exception) {
                networkService.toFailureResult(e)
            }
        }
}
