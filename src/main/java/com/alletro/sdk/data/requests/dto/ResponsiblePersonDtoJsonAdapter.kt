/*
 * Converts ResponsiblePersonDto to and from a JSON object with the keys id, fullName and phone. id
 * and fullName are required: a JSON null throws while reading, and an absent key throws once the
 * object is closed. phone goes through a nullable adapter, so a null value or a missing key both
 * give a null phoneNumber.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponsiblePersonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsiblePersonDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName",
      "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "phoneNumber")

  /**
   * 42 is the exact length: 21 for the prefix, 20 for the class name and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponsiblePersonDto").append(')') }

  override fun fromJson(reader: JsonReader): ResponsiblePersonDto {
    var id: String? = null
    var fullName: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "fullName", reader)
        // Unlike the other two keys, this one has no null check and no missingProperty check.
        2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponsiblePersonDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponsiblePersonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("phone")
    // A null phoneNumber reaches the writer as a null value, so whether phone appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
