/*
 * Reads and writes DaDataApiKeyDto as a one-key JSON object {"key": ...} through Moshi. Keys other
 * than "key" are skipped, and "key" must be present and non-null.
 */
package com.alletro.sdk.data.keys.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DaDataApiKeyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DaDataApiKeyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DaDataApiKeyDto").append(')')
  }

  override fun fromJson(reader: JsonReader): DaDataApiKeyDto {
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "key": null throws here, and the error names both the property and the JSON
        // key.
        0 -> key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "key" never appeared, for example in {} or {"other":1}, construction fails with
    // missingProperty.
    return DaDataApiKeyDto(
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DaDataApiKeyDto?) {
    // The value must be non-null; wrap the adapter in nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
