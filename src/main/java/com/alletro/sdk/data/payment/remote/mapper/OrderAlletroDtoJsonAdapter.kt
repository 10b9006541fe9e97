/*
 * Reads and writes OrderAlletroDto as a JSON object with Moshi. Keys are matched against a fixed
 * option list, both integer fields share one Int adapter, and the payments array goes through a
 * List<PaymentDto> adapter, all taken from the Moshi instance at construction. Reading fills
 * nullable local holders and builds the DTO only after the object ends, so every key must be
 * present and non-null.
 */
package com.alletro.sdk.data.payment.remote.mapper

import com.alletro.sdk.data.payment.remote.dto.PaymentDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrderAlletroDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderAlletroDto>() {
  /**
   * Order matters: selectName returns the index into this list, and the branches in fromJson rely
   * on it (0 amount, 1 tax, 2 payments).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountInt", "taxAmountInt",
      "payments")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "amountCopecks")

  private val listOfPaymentDtoAdapter: JsonAdapter<List<PaymentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentDto::class.java),
      emptySet(), "payments")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OrderAlletroDto").append(')')
    }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): OrderAlletroDto {
    var amountCopecks: Int? = null
    var taxAmountCopecks: Int? = null
    var payments: List<PaymentDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins; for example
      // {"amountInt":1500,"taxAmountInt":250,"payments":[]} yields OrderAlletroDto(1500, 250, []).
      when (reader.selectName(options)) {
        0 -> amountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCopecks",
            "amountInt", reader)
        1 -> taxAmountCopecks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAmountCopecks",
            "taxAmountInt", reader)
        2 -> payments = listOfPaymentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
            "payments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only here, after the whole object is consumed, whereas an explicit
    // JSON null fails at once above.
    reader.endObject()
    return OrderAlletroDto(
        amountCopecks = amountCopecks ?: throw Util.missingProperty("amountCopecks", "amountInt",
            reader),
        taxAmountCopecks = taxAmountCopecks ?: throw Util.missingProperty("taxAmountCopecks",
            "taxAmountInt", reader),
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderAlletroDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountInt")
    intAdapter.toJson(writer, value_.amountCopecks)
    writer.name("taxAmountInt")
    intAdapter.toJson(writer, value_.taxAmountCopecks)
    writer.name("payments")
    listOfPaymentDtoAdapter.toJson(writer, value_.payments)
    writer.endObject()
  }
}
