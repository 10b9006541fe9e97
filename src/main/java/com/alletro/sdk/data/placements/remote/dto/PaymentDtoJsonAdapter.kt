/*
 * Converts PaymentDto to and from a JSON object whose keys are "amountInt" (mapped to
 * amountCopecks) and "date". Reading walks the object's names and matches each against the options
 * table by index. It keeps whatever values appear, and a missing key and a JSON null both leave
 * the field null, so no field is required. Writing emits both keys in that fixed order, with null
 * where a value is absent.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentDto>() {
  /**
   * Index order matters: 0 selects "amountInt" and 1 selects "date" in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountInt", "date")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amountCopecks")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PaymentDto").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentDto {
    var amountCopecks: Int? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> amountCopecks = nullableIntAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentDto(
        amountCopecks = amountCopecks,
        date = date,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountInt")
    nullableIntAdapter.toJson(writer, value_.amountCopecks)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
