/*
 * Converts JSON objects to and from PaymentRequestAlletroDto with Moshi. The value adapters are
 * fetched from the given Moshi instance once, when the adapter is built. fromJson matches each key
 * against a fixed options table and hands the value to the matching per-type adapter. It then
 * builds the DTO, requiring success and errorCode and letting paymentURL stay null. toJson writes
 * the three names in a fixed order.
 */
package com.alletro.sdk.data.payment.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentRequestAlletroDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentRequestAlletroDto>() {
    /**
     * selectName returns a key's position in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of("success", "errorCode", "paymentURL")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentURL")

    override fun toString(): String = "GeneratedJsonAdapter(" +
        "PaymentRequestAlletroDto" +
        ")"

    override fun fromJson(reader: JsonReader): PaymentRequestAlletroDto {
        reader.beginObject()
        // These locals stay null until their key is read, which lets the final step tell a missing
        // key from a present one.
        var success: Boolean? = null
        var errorCode: String? = null
        var paymentURL: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "extra" is skipped together with its value, so
                    // parsing goes on with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for success throws here, instead of counting as an absent
                // key.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                1 -> errorCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "errorCode",
                        "errorCode",
                        reader
                    )
                // paymentURL accepts JSON null; if a key repeats, the last value read wins.
                2 -> paymentURL = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing required key throws missingProperty; for example, {"success":true} fails on
        // errorCode.
        return PaymentRequestAlletroDto(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            errorCode = errorCode ?: throw Util.missingProperty(
                "errorCode",
                "errorCode",
                reader
            ),
            paymentURL = paymentURL
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentRequestAlletroDto?) {
        if (value_ == null) {
            // Only non-null values can be written; callers needing null support must go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("paymentURL")
        nullableStringAdapter.toJson(writer, value_.paymentURL)
        writer.endObject()
    }
}
