/*
 * Assisted-injection factory: callers pass the two id-keyed maps to create, and Hilt fills
 * RequestDtoToModelMapper's remaining constructor dependencies.
 */
package com.alletro.sdk.di

import com.alletro.sdk.data.requests.dto.RequestAdditionalFieldDto
import com.alletro.sdk.data.requests.mappers.RequestDtoToModelMapper
import com.alletro.sdk.models.requests.RequestKind
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface RequestDtoMapperFactory {

    fun create(
        requestKindsMapById: Map<String, RequestKind>,
        requestInputFieldsDtoMapById: Map<String, RequestAdditionalFieldDto>
    ): RequestDtoToModelMapper
}
