/*
 * Reads and writes AccountDto as a JSON object with Moshi, mapping the wire names in options (such
 * as "fio", "balanceInt" and "desc") onto the Kotlin properties. fromJson walks the object key by
 * key and uses the index that selectName returns to pick one of the shared per-type delegate
 * adapters. It builds the DTO only after the object closes. toJson writes the same nineteen keys,
 * in the same order, from the DTO's properties. Only id, shopId and number are required; every
 * other property may be absent or null.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AccountDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountDto>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * follow the same order; moving "fio" elsewhere would send its value into the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
        "shopId",
        "number",
        "fio",
        "message",
        "active",
        "discount",
        "number_people",
        "balanceInt",
        "supplier",
        "address",
        "penaltyInt",
        "supplierName",
        "service",
        "lastPayment",
        "meters",
        "lastUpdate",
        "percentTax",
        "desc")

  /**
   * One non-null String delegate is shared by id, shopId and number; the trailing name only labels
   * the property in Moshi's diagnostics.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ownerFullName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * discount is read as Long while balanceInt, penaltyInt and percentTax use the Int delegate; the
   * boxed javaObjectType classes let these adapters carry null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "discount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "balanceCopecks")

  private val nullablePaymentDtoAdapter: JsonAdapter<PaymentDto?> =
      moshi.adapter(PaymentDto::class.java, emptySet(), "lastPayment")

  /**
   * Types.newParameterizedType keeps the MeterDto element type, so each list entry is decoded with
   * MeterDto's own adapter instead of as a raw map.
   */
  private val nullableListOfMeterDtoAdapter: JsonAdapter<List<MeterDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MeterDto::class.java), emptySet(),
          "meters")

  /**
   * Capacity 32 is exactly the label's length: 21 for the prefix, 10 for AccountDto and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AccountDto").append(')')
    }

  /**
   * Every slot starts null so the end of fromJson can tell a key that never appeared; a repeated
   * key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): AccountDto {
    var id: String? = null
    var shopId: String? = null
    var number: String? = null
    var ownerFullName: String? = null
    var message: String? = null
    var isActive: Boolean? = null
    var discount: Long? = null
    var numberPeople: String? = null
    var balanceCopecks: Int? = null
    var supplierId: String? = null
    var address: String? = null
    var penaltyCopecks: Int? = null
    var supplierName: String? = null
    var serviceId: String? = null
    var lastPayment: PaymentDto? = null
    var meters: List<MeterDto>? = null
    var lastUpdate: String? = null
    var percentTax: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present but null fails here with unexpectedNull, which names both
        // the property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> shopId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId",
            "shopId", reader)

        2 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)

        // For optional fields an explicit null and an absent key both end as null, so callers
        // cannot tell them apart.
        3 -> ownerFullName = nullableStringAdapter.fromJson(reader)
        4 -> message = nullableStringAdapter.fromJson(reader)
        5 -> isActive = nullableBooleanAdapter.fromJson(reader)
        6 -> discount = nullableLongAdapter.fromJson(reader)
        7 -> numberPeople = nullableStringAdapter.fromJson(reader)
        8 -> balanceCopecks = nullableIntAdapter.fromJson(reader)
        9 -> supplierId = nullableStringAdapter.fromJson(reader)
        10 -> address = nullableStringAdapter.fromJson(reader)
        11 -> penaltyCopecks = nullableIntAdapter.fromJson(reader)
        12 -> supplierName = nullableStringAdapter.fromJson(reader)
        13 -> serviceId = nullableStringAdapter.fromJson(reader)
        14 -> lastPayment = nullablePaymentDtoAdapter.fromJson(reader)
        15 -> meters = nullableListOfMeterDtoAdapter.fromJson(reader)
        16 -> lastUpdate = nullableStringAdapter.fromJson(reader)
        17 -> percentTax = nullableIntAdapter.fromJson(reader)
        18 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader lands on the next key even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails with missingProperty; for example
    // {"id":"1","shopId":"2"} arrives here with number still null and throws before any AccountDto
    // is built.
    return AccountDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        ownerFullName = ownerFullName,
        message = message,
        isActive = isActive,
        discount = discount,
        numberPeople = numberPeople,
        balanceCopecks = balanceCopecks,
        supplierId = supplierId,
        address = address,
        penaltyCopecks = penaltyCopecks,
        supplierName = supplierName,
        serviceId = serviceId,
        lastPayment = lastPayment,
        meters = meters,
        lastUpdate = lastUpdate,
        percentTax = percentTax,
        description = description
    )
  }

  /**
   * Null is rejected outright; callers that need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AccountDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nineteen keys are written; whether a null optional value appears as "key":null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("shopId")
    stringAdapter.toJson(writer, value_.shopId)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("fio")
    nullableStringAdapter.toJson(writer, value_.ownerFullName)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("discount")
    nullableLongAdapter.toJson(writer, value_.discount)
    writer.name("number_people")
    nullableStringAdapter.toJson(writer, value_.numberPeople)
    writer.name("balanceInt")
    nullableIntAdapter.toJson(writer, value_.balanceCopecks)
    writer.name("supplier")
    nullableStringAdapter.toJson(writer, value_.supplierId)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("penaltyInt")
    nullableIntAdapter.toJson(writer, value_.penaltyCopecks)
    writer.name("supplierName")
    nullableStringAdapter.toJson(writer, value_.supplierName)
    writer.name("service")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("lastPayment")
    nullablePaymentDtoAdapter.toJson(writer, value_.lastPayment)
    writer.name("meters")
    nullableListOfMeterDtoAdapter.toJson(writer, value_.meters)
    writer.name("lastUpdate")
    nullableStringAdapter.toJson(writer, value_.lastUpdate)
    writer.name("percentTax")
    nullableIntAdapter.toJson(writer, value_.percentTax)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
