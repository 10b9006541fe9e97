/*
 * Wraps a three-level map of additional-field lists keyed by category id, then type id, then kind
 * id, where the key "None" stands for all values at any level. getInputFields gathers the lists
 * for one exact combination and for every "None" branch that matches it. getInputFieldsDtoMapById
 * indexes every field from every branch by id.
 */
package com.alletro.sdk.data.requests.dto

public class RequestInputFieldsMapWrapper(
    private val value: Map<String, Map<String, Map<String, List<RequestAdditionalFieldDto>>>>,
) {

    /**
     * Built on first use and kept, so the map must not change after the wrapper is created.
     */
    private val allFields: List<RequestAdditionalFieldDto> by lazy {
        value.values.flatMap { it.values }.flatMap { it.values }.flatten().toList()
    }

    /**
     * If two branches hold fields with the same id, associateBy keeps the last one met.
     */
    public fun getInputFieldsDtoMapById(): Map<String, RequestAdditionalFieldDto> = allFields.associateBy { it.id }

    /**
     * Results run from the widest match (None/None/None) to the exact category/type/kind, and
     * missing branches are dropped by listOfNotNull; a field listed in two matching branches comes
     * back twice.
     */
    public fun getInputFields(
        categoryId: String,
        typeId: String,
        kindId: String,
    ): List<RequestAdditionalFieldDto> = listOfNotNull(
        value[ADDITIONAL_FIELD_FOR_ALL_KEY]?.get(ADDITIONAL_FIELD_FOR_ALL_KEY)?.get(ADDITIONAL_FIELD_FOR_ALL_KEY),
        value[ADDITIONAL_FIELD_FOR_ALL_KEY]?.get(ADDITIONAL_FIELD_FOR_ALL_KEY)?.get(kindId),
        value[ADDITIONAL_FIELD_FOR_ALL_KEY]?.get(typeId)?.get(ADDITIONAL_FIELD_FOR_ALL_KEY),
        value[ADDITIONAL_FIELD_FOR_ALL_KEY]?.get(typeId)?.get(kindId),
        value[categoryId]?.get(ADDITIONAL_FIELD_FOR_ALL_KEY)?.get(ADDITIONAL_FIELD_FOR_ALL_KEY),
        value[categoryId]?.get(ADDITIONAL_FIELD_FOR_ALL_KEY)?.get(kindId),
        value[categoryId]?.get(typeId)?.get(ADDITIONAL_FIELD_FOR_ALL_KEY),
        value[categoryId]?.get(typeId)?.get(kindId),
    ).flatten()

    private companion object {
        const val ADDITIONAL_FIELD_FOR_ALL_KEY = "None"
    }
}
