/*
 * Converts RequestAdditionalFieldDto to and from a JSON object. It asks the Moshi instance for one
 * child adapter per value type when it is built. Reading stores each known key in a local, skips
 * unknown keys, and builds the object once the closing brace is reached. Writing emits all eight
 * keys in a fixed order. The key list in options must keep the same order as the branches in
 * fromJson, because the index that selectName returns picks the branch.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RequestAdditionalFieldDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestAdditionalFieldDto>() {
    /**
     * Index 4 is the JSON key "required", which fills isRequired. Index 5 is "desc", which fills
     * description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "inputType",
            "options", "required", "desc", "order", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "options")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRequired")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * The boxed Int type lets order be null, unlike the primitive Boolean used for isRequired.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "order")

    /**
     * With Any as the target, values come back in the shape the JSON holds: maps, lists, strings,
     * Doubles for numbers, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "value")

    /**
     * Keys may come in any order. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): RequestAdditionalFieldDto {
        var id: String? = null
        var label: String? = null
        var inputType: String? = null
        var options: Map<String, String>? = null
        var isRequired: Boolean? = null
        var description: String? = null
        var order: Int? = null
        var value: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name that is not
            // listed there.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for a required string fails here, and the error names both the
                    // property and its JSON key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label",
                        reader)
                2 -> inputType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inputType", "inputType", reader)
                3 -> options = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> isRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRequired", "required", reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> order = nullableIntAdapter.fromJson(reader)
                7 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are checked only here. id, label, inputType and required must
        // be present, while the other four default to null. For example,
        // {"id":"a","label":"b","inputType":"c"} fails on isRequired.
        return RequestAdditionalFieldDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label",
                    "label", reader),
            inputType = inputType ?: throw Util.missingProperty("inputType", "inputType",
                    reader),
            options = options,
            isRequired = isRequired ?: throw Util.missingProperty("isRequired", "required",
                    reader),
            description = description,
            order = order,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestAdditionalFieldDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("inputType")
        stringAdapter.toJson(writer, value_.inputType)
        // Null options, desc, order or value go to the writer as JSON null. Whether the key then
        // appears depends on the writer's serializeNulls setting.
        writer.name("options")
        nullableMapOfStringStringAdapter.toJson(writer, value_.options)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestAdditionalFieldDto)"
}
