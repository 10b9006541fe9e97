/*
 * Reads and writes RequestPaymentDto as a JSON object, translating between the JSON keys and the
 * renamed Kotlin properties. fromJson loops over the object's keys, stores each known value in a
 * nullable local and skips unknown ones. After endObject it builds the DTO and fails on any absent
 * required key. One int adapter serves amount, taxAmount and appeal, and toJson emits the five
 * keys in a fixed order.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestPaymentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestPaymentDto>() {
  /**
   * Index order matters: selectName returns 0 id, 1 account, 2 amount, 3 taxAmount, 4 appeal,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "account", "amount",
      "taxAmount", "appeal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amountCopecks")

  public override fun toString(): String = "GeneratedJsonAdapter(RequestPaymentDto)"

  public override fun fromJson(reader: JsonReader): RequestPaymentDto {
    var amountCopecks: Int? = null
    var taxAmountCopecks: Int? = null
    var id: String? = null
    var accountId: String? = null
    var appeal: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // account is the only key that may be null or absent, and either way accountId ends up
        // null.
        1 -> accountId = nullableStringAdapter.fromJson(reader)
        // Exceptions cite the Kotlin name first and the JSON key second, so a null amount reports
        // amountCopecks with key amount.
        2 -> amountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCopecks", "amount",
            reader)
        3 -> taxAmountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmountCopecks", "taxAmount",
            reader)
        4 -> appeal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appeal", "appeal",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run only here, after the whole object is consumed, in argument order. A
    // payload of just {"id":"x"} therefore fails on amountCopecks as the first missing property.
    return RequestPaymentDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        accountId = accountId,
        amountCopecks = amountCopecks ?: throw Util.missingProperty("amountCopecks", "amount",
            reader),
        taxAmountCopecks = taxAmountCopecks ?: throw Util.missingProperty("taxAmountCopecks",
            "taxAmount", reader),
        appeal = appeal ?: throw Util.missingProperty("appeal", "appeal", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestPaymentDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("account")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amountCopecks)
    writer.name("taxAmount")
    intAdapter.toJson(writer, value_.taxAmountCopecks)
    writer.name("appeal")
    intAdapter.toJson(writer, value_.appeal)
    writer.endObject()
  }
}
