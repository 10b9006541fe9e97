/*
 * Moshi adapter for the single-key object {"suppliers": [...]}. fromJson skips any other key and
 * delegates each list element to the SupplierDto adapter obtained from Moshi. It throws if the
 * list is null or missing. toJson rejects a null wrapper and writes the key back.
 */
package com.alletro.sdk.data.suppliers.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SuppliersResponseWrapperDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuppliersResponseWrapperDto>() {
  /**
   * Index 0 is "suppliers"; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suppliers")

  private val listOfSupplierDtoAdapter: JsonAdapter<List<SupplierDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupplierDto::class.java),
      emptySet(), "suppliers")

  override fun toString(): String = "GeneratedJsonAdapter(SuppliersResponseWrapperDto)"

  override fun fromJson(reader: JsonReader): SuppliersResponseWrapperDto {
    var suppliers: List<SupplierDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null list throws unexpectedNull instead of producing an empty list.
        0 -> suppliers = listOfSupplierDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("suppliers", "suppliers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "suppliers", such as {}, throws missingProperty here.
    return SuppliersResponseWrapperDto(
        suppliers = suppliers ?: throw Util.missingProperty("suppliers", "suppliers", reader)
    )
  }

  /**
   * Null input throws; use nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: SuppliersResponseWrapperDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suppliers")
    listOfSupplierDtoAdapter.toJson(writer, value_.suppliers)
    writer.endObject()
  }
}
