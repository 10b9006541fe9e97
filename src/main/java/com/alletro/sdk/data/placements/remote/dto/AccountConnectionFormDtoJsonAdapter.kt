/*
 * Reads and writes AccountConnectionFormDto as a JSON object with four string keys, all handled by
 * one shared String adapter. fromJson matches each key against the options table by index, skips
 * unknown keys, and throws when a value is JSON null or a key never appears; toJson writes the
 * keys in a fixed order and rejects a null value.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class `AccountConnectionFormDtoJsonAdapter`(moshi: Moshi) :
    JsonAdapter<AccountConnectionFormDto>() {
  /**
   * selectName returns a name's position in this list, so the order must match branches 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fio", "number", "supplier",
      "service")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ownerFullName")

  public override fun toString(): String = "GeneratedJsonAdapter(AccountConnectionFormDto)"

  public override fun fromJson(reader: JsonReader): AccountConnectionFormDto {
      var ownerFullName: String? = null
      var accountNumber: String? = null
      var supplierId: String? = null
      var serviceId: String? = null
      reader.beginObject()
      // A key outside the table yields -1; for example an extra "id" key is dropped together with
      // its value.
      while (reader.hasNext()) when (reader.selectName(options)) {
          // An explicit null is rejected here, while an absent key is caught only after the loop.
          0 -> ownerFullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerFullName",
              "fio", reader)
          1 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
              "number", reader)
          2 -> supplierId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplierId",
              "supplier", reader)
          3 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
              "service", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
      reader.endObject()
      // If a key repeats, the last value read wins, because each branch simply overwrites its
      // variable.
      return AccountConnectionFormDto(
          ownerFullName = ownerFullName ?: throw Util.missingProperty("ownerFullName", "fio", reader),
          accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "number",
              reader),
          supplierId = supplierId ?: throw Util.missingProperty("supplierId", "supplier", reader),
          serviceId = serviceId ?: throw Util.missingProperty("serviceId", "service", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value: AccountConnectionFormDto?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Output order is always fio, number, supplier, service, whatever order the input had.
      writer.beginObject()
      writer.name("fio")
      stringAdapter.toJson(writer, value.ownerFullName)
      writer.name("number")
      stringAdapter.toJson(writer, value.accountNumber)
      writer.name("supplier")
      stringAdapter.toJson(writer, value.supplierId)
      writer.name("service")
      stringAdapter.toJson(writer, value.serviceId)
      writer.endObject()
  }
}
