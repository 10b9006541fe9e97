/*
 * Fetches services, placement services and meter updates through the remote datasource and returns
 * its Result unchanged. Only initServices fills an in-memory service list, so getServiceByIdOrNull
 * finds nothing until initServices has succeeded at least once.
 */
package com.alletro.sdk.data.services

import com.alletro.sdk.data.services.remote.ServiceRemoteDatasource
import com.alletro.sdk.models.services.Service
import com.alletro.sdk.models.services.ServiceWithAccount
import com.alletro.sdk.models.services.UpdateMeterForm
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ServiceRepository @Inject constructor(
    private val serviceRemoteDatasource: ServiceRemoteDatasource
) {

    /**
     * Each successful initServices replaces this whole list, and a failed call keeps the previous
     * one.
     */
    private var servicesCache: List<Service> = emptyList()

    suspend fun initServices(): Result<List<Service>> {
        val services = serviceRemoteDatasource.getServices()

        if (services.isSuccess) {
            servicesCache = services.getOrThrow()
        }

        return services
    }

    suspend fun getPlacementServicesWithAccount(
        placementId: String
    ): Result<List<ServiceWithAccount>> {
        return serviceRemoteDatasource
            .getPlacementServices(placementId = placementId)
    }

    suspend fun updateMeter(
        updateMeterForm: UpdateMeterForm
    ): Result<Unit> {
        return serviceRemoteDatasource.updateMeter(updateMeterForm = updateMeterForm)
    }

    /**
     * Returns null for a null id or an unknown id, and the first match when ids repeat.
     */
    fun getServiceByIdOrNull(serviceId: String?): Service? {
        return servicesCache.firstOrNull { service ->
            service.id == serviceId
        }
    }
}
