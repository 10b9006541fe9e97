/*
 * Converts RequestCreationFormDto to and from a JSON object with Moshi, mapping each Kotlin
 * property to a JSON key of a different name, such as supplierId to managementCompany and
 * description to message. The constructor looks up one delegate adapter per value type and builds
 * the key table once, and fromJson and toJson then share them. Reading matches each key against
 * the table by index and stores its value in a local. Only after the object ends does it check
 * that every required property was seen and build the DTO. Writing emits the twelve keys in the
 * same fixed order.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All fields are assigned once in init and only read afterwards, so one instance can serve
 * repeated reads and writes.
 */
class RequestCreationFormDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCreationFormDto>() {
    /**
     * Positions 0 to 11 in this table are the branch numbers in fromJson, so reordering the names
     * in init without renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>
    /**
     * Uses the boxed Integer type so that a JSON null for paymentType can be read and written as a
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val listOfInputFieldValueDtoAdapter: JsonAdapter<List<InputFieldValueDto>>
    /**
     * Each property starts as null so that "not seen yet" can be told apart from a value;
     * supplierId, workId and paymentMethodId may stay null, and the other nine must end non-null.
     */
    override fun fromJson(reader: JsonReader): RequestCreationFormDto {
        reader.beginObject()
        var supplierId: String? = null
        var workId: String? = null
        var categoryId: String? = null
        var typeId: String? = null
        var kindId: String? = null
        var description: String? = null
        var isUrgent: Boolean? = null
        var paymentMethodId: Int? = null
        var isEmergency: Boolean? = null
        var isPayment: Boolean? = null
        var placementId: String? = null
        var additionalInputFieldsValues: List<InputFieldValueDto>? = null
        // A key repeated in the object is read again, and the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> supplierId = nullableStringAdapter.fromJson(reader)
                1 -> workId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    categoryId = stringAdapter.fromJson(reader)
                    // A present key with a JSON null value fails here with unexpectedNull, naming
                    // both the Kotlin property and its JSON key, whereas an absent key is caught
                    // after the loop by missingProperty.
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "type", reader)
                    }
                }
                3 -> {
                    typeId = stringAdapter.fromJson(reader)
                    if (typeId == null) {
                        throw Util.unexpectedNull("typeId", "appealRequisitionType", reader)
                    }
                }
                4 -> {
                    kindId = stringAdapter.fromJson(reader)
                    if (kindId == null) {
                        throw Util.unexpectedNull("kindId", "appealRequisitionKind", reader)
                    }
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "message", reader)
                    }
                }
                6 -> {
                    isUrgent = booleanAdapter.fromJson(reader)
                    if (isUrgent == null) {
                        throw Util.unexpectedNull("isUrgent", "isUrgent", reader)
                    }
                }
                7 -> paymentMethodId = nullableIntAdapter.fromJson(reader)
                8 -> {
                    isEmergency = booleanAdapter.fromJson(reader)
                    if (isEmergency == null) {
                        throw Util.unexpectedNull("isEmergency", "isEmergency", reader)
                    }
                }
                9 -> {
                    isPayment = booleanAdapter.fromJson(reader)
                    if (isPayment == null) {
                        throw Util.unexpectedNull("isPayment", "isPayment", reader)
                    }
                }
                10 -> {
                    placementId = stringAdapter.fromJson(reader)
                    if (placementId == null) {
                        throw Util.unexpectedNull("placementId", "placement", reader)
                    }
                }
                11 -> {
                    additionalInputFieldsValues = listOfInputFieldValueDtoAdapter.fromJson(reader)
                    if (additionalInputFieldsValues == null) {
                        throw Util.unexpectedNull(
                            "additionalInputFieldsValues",
                            "additionalFields",
                            reader
                        )
                    }
                }
                -1 -> {
                    // selectName returns -1 for a key not in the table, and the name and its whole
                    // value, even a nested object, are skipped, so unknown keys are ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // For {"type":"A","extra":1}, "type" is index 2 and sets categoryId, and "extra" gets -1
        // and is skipped. The checks then stop at typeId with a missing appealRequisitionType
        // error; they run in declaration order, so only the first absent property is reported.
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "type", reader)
        }
        if (typeId == null) {
            throw Util.missingProperty("typeId", "appealRequisitionType", reader)
        }
        if (kindId == null) {
            throw Util.missingProperty("kindId", "appealRequisitionKind", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "message", reader)
        }
        if (isUrgent == null) {
            throw Util.missingProperty("isUrgent", "isUrgent", reader)
        }
        if (isEmergency == null) {
            throw Util.missingProperty("isEmergency", "isEmergency", reader)
        }
        if (isPayment == null) {
            throw Util.missingProperty("isPayment", "isPayment", reader)
        }
        if (placementId == null) {
            throw Util.missingProperty("placementId", "placement", reader)
        }
        // Throwing inside the if branch lets the returned expression have the DTO type, with every
        // required local smart-cast to non-null.
        return if (additionalInputFieldsValues == null) {
            throw Util.missingProperty("additionalInputFieldsValues", "additionalFields", reader)
        } else RequestCreationFormDto(
            supplierId,
            workId,
            categoryId,
            typeId,
            kindId,
            description,
            isUrgent,
            paymentMethodId,
            isEmergency,
            isPayment,
            placementId,
            additionalInputFieldsValues
        )
    }

    /**
     * A null DTO is refused with a NullPointerException whose message points to nullSafe() as the
     * way to accept nulls.
     */
    override fun toJson(writer: JsonWriter, value_: RequestCreationFormDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the read table, and the three optional properties
        // go through the nullable adapters so their null values are passed on to the writer.
        writer.beginObject()
        writer.name("managementCompany")
        nullableStringAdapter.toJson(writer, value_.supplierId)
        writer.name("work")
        nullableStringAdapter.toJson(writer, value_.workId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("appealRequisitionType")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("appealRequisitionKind")
        stringAdapter.toJson(writer, value_.kindId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.description)
        writer.name("isUrgent")
        booleanAdapter.toJson(writer, value_.isUrgent)
        writer.name("paymentType")
        nullableIntAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("isEmergency")
        booleanAdapter.toJson(writer, value_.isEmergency)
        writer.name("isPayment")
        booleanAdapter.toJson(writer, value_.isPayment)
        writer.name("placement")
        stringAdapter.toJson(writer, value_.placementId)
        writer.name("additionalFields")
        listOfInputFieldValueDtoAdapter.toJson(writer, value_.additionalInputFieldsValues)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 equals the result's length: 20 characters of GeneratedJsonAdapter, two
        // parentheses and 22 characters of RequestCreationFormDto.
        val builder: StringBuilder = StringBuilder(44)
        builder.append("GeneratedJsonAdapter").append("(").append("RequestCreationFormDto")
            .append(")")
        return builder.toString()
    }

    /**
     * Runs after the field declarations and gives every val its only value, using the Moshi
     * instance passed to the constructor.
     */
    init {
            options = JsonReader.Options.of(
                "managementCompany",
                "work",
                "type",
                "appealRequisitionType",
                "appealRequisitionKind",
                "message",
                "isUrgent",
                "paymentType",
                "isEmergency",
                "isPayment",
                "placement",
                "additionalFields"
            )
            // One adapter serves every property of its type; this one serves both supplierId and
            // workId, though only supplierId is passed as the name.
            nullableStringAdapter = moshi.adapter(
                String::class.java,
                emptySet(),
                "supplierId"
            )
            // This non-null-typed adapter serves categoryId, typeId, kindId, description and
            // placementId, and fromJson still checks its result for null because a JSON null can
            // come back from it.
            stringAdapter = moshi.adapter(
                String::class.java,
                emptySet(),
                "categoryId"
            )
            // The primitive boolean type is used because isUrgent, isEmergency and isPayment are
            // required and never stored as null in the DTO.
            booleanAdapter = moshi.adapter(
                Boolean::class.javaPrimitiveType!!,
                emptySet(),
                "isUrgent"
            )
            nullableIntAdapter = moshi.adapter(
                Int::class.javaObjectType, emptySet(),
                "paymentMethodId"
            )
            // The list is requested as java.util.List of InputFieldValueDto, matching the
            // List<InputFieldValueDto> field, and its elements are read and written through
            // whatever adapter Moshi has for InputFieldValueDto.
            listOfInputFieldValueDtoAdapter = moshi.adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    InputFieldValueDto::class.java
                ),
                emptySet(),
                "additionalInputFieldsValues"
            )
        }
}
