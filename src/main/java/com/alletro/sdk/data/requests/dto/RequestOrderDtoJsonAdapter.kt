/*
 * Converts between JSON objects and RequestOrderDto with Moshi. The constructor gets one delegate
 * adapter per value type from the given Moshi and reuses it for every field of that type, so all
 * three integer keys share intAdapter. fromJson reads keys in any order into local variables and
 * checks the required ones only after the object closes. toJson writes the ten keys back in a
 * fixed order under the same JSON names, so date and amount round-trip to dateTime and
 * amountCopecks.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestOrderDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOrderDto>() {
    /**
     * The position of each key is the index selectName returns, so it must match the when branches
     * in fromJson; adding a key means adding both an entry here and a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "date", "status",
      "placementName", "payments", "receipt", "consumer", "amount", "taxAmount")

    /**
     * The last argument only names the property in error messages; this one adapter also serves
     * date, status and consumer.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

    /**
     * Reads through nextInt, so a fractional or out-of-range number such as 3000000000 fails
     * instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

    /**
     * Unlike stringAdapter, this one accepts JSON null, so placementName may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placementName")

    private val listOfRequestPaymentDtoAdapter: JsonAdapter<List<RequestPaymentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequestPaymentDto::class.java),
      emptySet(), "payments")

    /**
     * Nullable like placementName's adapter: a JSON null or a missing receipt both leave the field
     * null.
     */
    private val nullableReceiptDtoAdapter: JsonAdapter<ReceiptDto?> =
      moshi.adapter(ReceiptDto::class.java, emptySet(), "receipt")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("RequestOrderDto").append(')') }

    /**
     * Each branch keeps the last value seen, so a repeated key overwrites the earlier one. A
     * required field fails in one of two ways: an explicit JSON null throws unexpectedNull at
     * once, while a missing key throws missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): RequestOrderDto {
        var id: String? = null
        var number: Int? = null
        var dateTime: String? = null
        var status: String? = null
        var placementName: String? = null
        var payments: List<RequestPaymentDto>? = null
        var receipt: ReceiptDto? = null
        var consumer: String? = null
        var amountCopecks: Int? = null
        var taxAmountCopecks: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)

                1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                  "number", reader)

                // The error names both the Kotlin property and the JSON key, so "date": null
                // reports dateTime and date.
                2 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "dateTime", "date", reader)

                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                  "status", reader)

                // There is no null check here, so a JSON null and a missing key give the same
                // result.
                4 -> placementName = nullableStringAdapter.fromJson(reader)
                5 -> payments = listOfRequestPaymentDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payments", "payments", reader)

                6 -> receipt = nullableReceiptDtoAdapter.fromJson(reader)
                7 -> consumer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "consumer", "consumer", reader)

                // The JSON key amount fills amountCopecks unchanged; for example, "amount": 12345
                // gives 12345.
                8 -> amountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "amountCopecks", "amount", reader)

                9 -> taxAmountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "taxAmountCopecks", "taxAmount", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed first, and the required-field checks below then run on the
        // finished locals.
        reader.endObject()
        return RequestOrderDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "date", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            placementName = placementName,
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
            receipt = receipt,
            consumer = consumer ?: throw Util.missingProperty("consumer", "consumer", reader),
            amountCopecks = amountCopecks ?: throw Util.missingProperty("amountCopecks", "amount",
              reader),
            taxAmountCopecks = taxAmountCopecks ?: throw Util.missingProperty("taxAmountCopecks",
              "taxAmount", reader)
        )
    }

    /**
     * Every field is written, including placementName and receipt when they are null; whether a
     * null key shows up in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RequestOrderDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("date")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("placementName")
        nullableStringAdapter.toJson(writer, value_.placementName)
        writer.name("payments")
        listOfRequestPaymentDtoAdapter.toJson(writer, value_.payments)
        writer.name("receipt")
        nullableReceiptDtoAdapter.toJson(writer, value_.receipt)
        writer.name("consumer")
        stringAdapter.toJson(writer, value_.consumer)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amountCopecks)
        writer.name("taxAmount")
        intAdapter.toJson(writer, value_.taxAmountCopecks)
        writer.endObject()
    }
}
