/*
 * Converts between JSON and RequestPageDto with Moshi, mapping page, count and results to
 * pageNumber, requestTotalCount and requests. fromJson collects keys in any order, skips unknown
 * ones and builds the page only after the object closes. toJson writes the three keys in that
 * fixed order.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPageDto>() {
    /**
     * The order must match the when indexes in fromJson: 0 is page, 1 is count and 2 is results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "count", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageNumber")

    /**
     * Each element is parsed by whatever adapter this Moshi instance has for RequestDto; an empty
     * results array gives an empty list, not an error.
     */
    private val listOfRequestDtoAdapter: JsonAdapter<List<RequestDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequestDto::class.java),
      emptySet(), "requests")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("RequestPageDto").append(')') }

    /**
     * All three keys are required: a null throws unexpectedNull at once, and a missing key throws
     * missingProperty after endObject. count is not checked against the size of results, so
     * {"page":2,"count":40,"results":[]} parses.
     */
    override fun fromJson(reader: JsonReader): RequestPageDto {
        var pageNumber: Int? = null
        var requestTotalCount: Int? = null
        var requests: List<RequestDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
                "page", reader)

                1 -> requestTotalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "requestTotalCount", "count", reader)

                2 -> requests = listOfRequestDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "requests", "results", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name was left unread by selectName, so both it and its value
                    // must be skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestPageDto(
            pageNumber = pageNumber ?: throw Util.missingProperty("pageNumber", "page", reader),
            requestTotalCount = requestTotalCount ?: throw Util.missingProperty("requestTotalCount",
              "count", reader),
            requests = requests ?: throw Util.missingProperty("requests", "results", reader)
        )
    }

    /**
     * A null input throws instead of writing JSON null; callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RequestPageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.pageNumber)
        writer.name("count")
        intAdapter.toJson(writer, value_.requestTotalCount)
        writer.name("results")
        listOfRequestDtoAdapter.toJson(writer, value_.requests)
        writer.endObject()
    }
}
