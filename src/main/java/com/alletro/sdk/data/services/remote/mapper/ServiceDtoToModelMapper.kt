/*
 * Maps a remote service DTO to the SDK Service model, copying id and name unchanged and resolving
 * the icon path through UrlService.
 */
package com.alletro.sdk.data.services.remote.mapper

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.data.services.remote.dto.ServiceDto
import com.alletro.sdk.models.services.Service
import com.alletro.sdk.services.UrlService
import javax.inject.Inject

internal class ServiceDtoToModelMapper @Inject constructor(
    private val urlService: UrlService
) : Mapper<ServiceDto, Service> {
    override fun transform(source: ServiceDto): Service {
        // A null relativeIconUrl yields a null iconUrl without calling UrlService.
        return Service(
            id = source.id,
            name = source.name,
            iconUrl = source.relativeIconUrl?.let { urlService.relativeToAbsoluteUrl(it) }
        )
    }
}
