/*
 * Holds the request mappers handed in by injection and builds two more on demand: a
 * request-to-model mapper and a kind mapper. Both are built from one additional-fields table that
 * is fetched once from RequestsApi as JSON and then cached in this instance. The table is parsed
 * as three levels of string-keyed maps ending in lists of field DTOs. The request-to-model mapper
 * also gets the request kinds, keyed by id, from its caller.
 */
package com.alletro.sdk.data.requests

import com.alletro.sdk.data.requests.dto.RequestAdditionalFieldDto
import com.alletro.sdk.data.requests.dto.RequestInputFieldsMapWrapper
import com.alletro.sdk.data.requests.mappers.ClippedFileCreationFormsToMultipartBodyPartsMapper
import com.alletro.sdk.data.requests.mappers.RequestCreationFormToRequestBodyMapper
import com.alletro.sdk.data.requests.mappers.RequestDtoToModelMapper
import com.alletro.sdk.data.requests.mappers.RequestInputFieldDtoMapper
import com.alletro.sdk.data.requests.mappers.RequestKindDtoMapper
import com.alletro.sdk.data.requests.mappers.RequestPaymentConfirmationToDtoMapper
import com.alletro.sdk.data.requests.mappers.RequestReviewToDtoMapper
import com.alletro.sdk.data.requests.mappers.RequestStatusToRequestBodyMapper
import com.alletro.sdk.data.requests.mappers.WorkPriceDtoToModelMapper
import com.alletro.sdk.di.RequestDtoMapperFactory
import com.alletro.sdk.di.RequestKindDtoMapperFactory
import com.alletro.sdk.models.requests.RequestKind
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

/**
 * Вспомогательные мапперы для RequestsRemoteDatasource.
 * Инкапсулирует создание мапперов с ленивой инициализацией.
 */
internal data class RequestsRemoteDatasourceMappers @Inject constructor(
    val clippedFileCreationFormsToMultipartBodyPartsMapper: ClippedFileCreationFormsToMultipartBodyPartsMapper,
    val requestCreationFormToRequestBodyMapper: RequestCreationFormToRequestBodyMapper,
    val requestStatusToRequestBodyMapper: RequestStatusToRequestBodyMapper,
    val requestReviewToDtoMapper: RequestReviewToDtoMapper,
    val workPriceDtoToModelMapper: WorkPriceDtoToModelMapper,
    val requestPaymentConfirmationToDtoMapper: RequestPaymentConfirmationToDtoMapper,
    val requestInputFieldDtoMapper: RequestInputFieldDtoMapper,
    private val requestsApi: RequestsApi,
    private val requestDtoMapperFactory: RequestDtoMapperFactory,
    private val requestKindsDtoMapperFactory: RequestKindDtoMapperFactory
) {
    // Ленивые поля
    private var requestDtoToModelMapper: RequestDtoToModelMapper? = null
    private var requestKindDtoMapper: RequestKindDtoMapper? = null
    /**
     * Shared by both mapper getters. It is set only after a fetch and parse succeed, so a failed
     * fetch leaves it null and the next call tries again.
     */
    private var requestInputFieldsMapWrapperCached: RequestInputFieldsMapWrapper? = null

    /**
     * Ленивая инициализация requestDtoToModelMapper
     */
    suspend fun getRequestDtoToModelMapper(
        requestKindsCache: List<RequestKind>
    ): RequestDtoToModelMapper {
        // The first call fixes the kinds map inside the cached mapper, so the requestKindsCache passed
        // on later calls are ignored.
        return requestDtoToModelMapper ?: requestDtoMapperFactory.create(
            requestKindsCache.associateBy { it.id },
            getRequestInputFieldsMapWrapper().getInputFieldsDtoMapById()
        ).also { requestDtoToModelMapper = it }
    }

    /**
     * Возвращает requestKindDtoMapper, если он задан, иначе создаёт новый
     */
    suspend fun getKindDtoMapper(): RequestKindDtoMapper {
        // Whenever the field is null, the factory gets the same cached fields wrapper that
        // getRequestDtoToModelMapper uses.
        return requestKindDtoMapper ?: requestKindsDtoMapperFactory.create(
            getRequestInputFieldsMapWrapper()
        )
    }

    /**
     * Получает обертку с картой дополнительных полей заявки
     */
    private suspend fun getRequestInputFieldsMapWrapper(): RequestInputFieldsMapWrapper {
        // Once cached, the wrapper is returned without any network call or parsing.
        return requestInputFieldsMapWrapperCached ?: run {
            // Built only on the uncached path, with no custom adapters registered.
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, RequestAdditionalFieldDto::class.java)
            // The types nest from the inside out: List<Dto>, then Map<String, List>, then a map of
            // those, then a map of those again. For example, {"a":{"b":{"c":[field, ...]}}}
            // reaches a list through keys a, b and c.
            val categoryLevelTwoToAdditionalFieldsMapType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                listType
            )
            val categoryLevelOneToCategoryLevelTwoMapType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                categoryLevelTwoToAdditionalFieldsMapType
            )
            val categoryLevelZeroToCategoryLevelOneMapType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                categoryLevelOneToCategoryLevelTwoMapType
            )
            // The suspend API call runs first, so its exceptions propagate before any parsing
            // starts.
            val responseBody = requestsApi.getAdditionalFieldsJsonString()
            // The whole body is read into memory as one string; OkHttp's string() also closes the
            // body.
            val jsonString = responseBody.string()
            // The Kotlin type argument only declares the result type; Moshi decodes with the
            // runtime Type built above, so the two must describe the same nesting.
            val adapter = moshi.adapter<Map<String, Map<String, Map<String, List<RequestAdditionalFieldDto>>>>>(
                categoryLevelZeroToCategoryLevelOneMapType
            )
            // A JSON null yields an empty map, which is then cached like a normal result and not
            // fetched again. Malformed JSON propagates and caches nothing.
            val additionalFieldDtoTypeToSpecificRequestKinds = adapter.fromJson(jsonString) ?: emptyMap()
            // The wrapper is stored before it is returned. Later calls from either getter share
            // this one instance, including its getInputFieldsDtoMapById view.
            RequestInputFieldsMapWrapper(
                additionalFieldDtoTypeToSpecificRequestKinds
            ).also { requestInputFieldsMapWrapperCached = it }
        }
    }
}
