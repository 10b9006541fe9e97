/*
 * Converts ClippedFileDto to and from a JSON object with the keys name, file and content_type.
 * fromJson matches each key against a prebuilt options table, reads every value through one shared
 * String adapter, and builds the object only after the whole JSON object has been consumed. toJson
 * writes the three keys in a fixed order. A JSON null for a known key, or any of the three keys
 * being absent, makes reading throw. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClippedFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClippedFileDto>() {
  /**
   * The order of keys here sets the branch numbers in fromJson: 0 is name, 1 is file and 2 is
   * content_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "file", "content_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 36 equals the length of the built text: 20 for GeneratedJsonAdapter, 14 for
   * ClippedFileDto and 2 for the parentheses.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClippedFileDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): ClippedFileDto {
    var name: String? = null
    var relativeUrl: String? = null
    var mimeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> relativeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relativeUrl", "file", reader)
        2 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
            "content_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClippedFileDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        relativeUrl = relativeUrl ?: throw Util.missingProperty("relativeUrl", "file",
            reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "content_type",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClippedFileDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("file")
    stringAdapter.toJson(writer, value_.relativeUrl)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.endObject()
  }
}
