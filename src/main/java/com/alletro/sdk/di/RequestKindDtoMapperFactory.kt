/*
 * Assisted-injection factory: callers supply the RequestInputFieldsMapWrapper, and Hilt provides
 * RequestKindDtoMapper's other dependencies.
 */
package com.alletro.sdk.di

import com.alletro.sdk.data.requests.dto.RequestInputFieldsMapWrapper
import com.alletro.sdk.data.requests.mappers.RequestKindDtoMapper
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface RequestKindDtoMapperFactory {

    fun create(
        inputFieldsMapWrapper: RequestInputFieldsMapWrapper
    ): RequestKindDtoMapper
}
