/*
 * Reads and writes ConsumerDeviceDto as a JSON object with the single key browser, passing the
 * nested object to the BrowserDto adapter that the Moshi instance supplies.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "UnusedImport",
)
public class ConsumerDeviceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConsumerDeviceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("browser")

    private val browserDtoAdapter: JsonAdapter<BrowserDto> =
            moshi.adapter<BrowserDto>(BrowserDto::class.java, emptySet(), "browser")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConsumerDeviceDto").append(')')
    }

    /**
     * Unknown keys are skipped. An explicit null for browser throws unexpectedNull and a missing
     * browser throws missingProperty, so every result carries a browser. There are no defaulted
     * fields, so the primary constructor is always used and no mask or reflection is needed.
     */
    override fun fromJson(reader: JsonReader): ConsumerDeviceDto {
        var browser: BrowserDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    browser = browserDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("browser", "browser", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConsumerDeviceDto(
            browser = browser ?: throw Util.missingProperty("browser", "browser", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; callers needing nullable output must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ConsumerDeviceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("browser")
        browserDtoAdapter.toJson(writer, value.browser)
        writer.endObject()
    }
}
