/*
 * Converts between a SupplierDto and a JSON object using Moshi. fromJson reads keys in any order
 * and matches each against the options table by position. It stores each value in a local slot,
 * then builds the DTO once the object ends. Only id, name and isCanFreeAppeal are required: a null
 * value or a missing key for any of them throws. toJson always writes all fifteen keys in a fixed
 * order, using the same JSON names that fromJson reads. The key "service" feeds serviceId and
 * "appeal_kind" feeds appealKinds.
 */
package com.alletro.sdk.data.suppliers.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupplierDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupplierDto>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so 0 is id
   * and 14 is appealPayType. Reordering or inserting a name means renumbering the when branches to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "service", "ceoFullName", "address", "dispatcherPhone", "taxReferenceNumber",
      "primaryStateRegistrationNumber", "infoEmail", "webSite", "managedHouses",
      "orgId", "isCanFreeAppeal", "appeal_kind", "appealPayType")

  /**
   * This adapter is typed non-null but can still return null, so each read of id or name is
   * followed by its own null check.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "taxReferenceNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "managedHouses")

  /**
   * Backs a non-null property; fromJson still checks the result for null and throws
   * unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isCanFreeAppeal")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "appealKinds")

  override fun toString(): String = "GeneratedJsonAdapter(SupplierDto)"

  override fun fromJson(reader: JsonReader): SupplierDto {
    // Every slot starts as null, so after the loop a null required slot means the key never
    // appeared.
    var id: String? = null
    var name: String? = null
    var serviceId: String? = null
    var ceoFullName: String? = null
    var address: String? = null
    var dispatcherPhone: String? = null
    var taxReferenceNumber: Long? = null
    var primaryStateRegistrationNumber: Long? = null
    var infoEmail: String? = null
    var webSite: String? = null
    var managedHouses: Int? = null
    var orgId: String? = null
    var isCanFreeAppeal: Boolean? = null
    var appealKinds: List<String>? = null
    var appealPayType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key or -1. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        // A present but null id throws unexpectedNull here. An absent id is caught later by
        // missingProperty when the DTO is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // The JSON key for this slot is "service", not "serviceId".
        2 -> serviceId = nullableStringAdapter.fromJson(reader)
        3 -> ceoFullName = nullableStringAdapter.fromJson(reader)
        4 -> address = nullableStringAdapter.fromJson(reader)
        5 -> dispatcherPhone = nullableStringAdapter.fromJson(reader)
        6 -> taxReferenceNumber = nullableLongAdapter.fromJson(reader)
        7 -> primaryStateRegistrationNumber = nullableLongAdapter.fromJson(reader)
        8 -> infoEmail = nullableStringAdapter.fromJson(reader)
        9 -> webSite = nullableStringAdapter.fromJson(reader)
        10 -> managedHouses = nullableIntAdapter.fromJson(reader)
        11 -> orgId = nullableStringAdapter.fromJson(reader)
        12 -> isCanFreeAppeal = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isCanFreeAppeal", "isCanFreeAppeal", reader)
        // The JSON key is "appeal_kind". A JSON null leaves appealKinds null rather than empty.
        13 -> appealKinds = nullableListOfStringAdapter.fromJson(reader)
        14 -> appealPayType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed, both name and value, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"1","name":"A"} with no isCanFreeAppeal reaches here and throws
    // missingProperty. Optional fields simply stay null.
    return SupplierDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        serviceId = serviceId,
        ceoFullName = ceoFullName,
        address = address,
        dispatcherPhone = dispatcherPhone,
        taxReferenceNumber = taxReferenceNumber,
        primaryStateRegistrationNumber = primaryStateRegistrationNumber,
        infoEmail = infoEmail,
        webSite = webSite,
        managedHouses = managedHouses,
        orgId = orgId,
        isCanFreeAppeal = isCanFreeAppeal ?: throw Util.missingProperty("isCanFreeAppeal",
            "isCanFreeAppeal", reader),
        appealKinds = appealKinds,
        appealPayType = appealPayType
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupplierDto?) {
    if (value_ == null) {
      // A null DTO is rejected outright; callers that need null output wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // Written as "service" so that fromJson reads the value back into serviceId.
    writer.name("service")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("ceoFullName")
    nullableStringAdapter.toJson(writer, value_.ceoFullName)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("dispatcherPhone")
    nullableStringAdapter.toJson(writer, value_.dispatcherPhone)
    writer.name("taxReferenceNumber")
    nullableLongAdapter.toJson(writer, value_.taxReferenceNumber)
    writer.name("primaryStateRegistrationNumber")
    nullableLongAdapter.toJson(writer, value_.primaryStateRegistrationNumber)
    writer.name("infoEmail")
    nullableStringAdapter.toJson(writer, value_.infoEmail)
    writer.name("webSite")
    nullableStringAdapter.toJson(writer, value_.webSite)
    writer.name("managedHouses")
    nullableIntAdapter.toJson(writer, value_.managedHouses)
    writer.name("orgId")
    nullableStringAdapter.toJson(writer, value_.orgId)
    writer.name("isCanFreeAppeal")
    booleanAdapter.toJson(writer, value_.isCanFreeAppeal)
    writer.name("appeal_kind")
    nullableListOfStringAdapter.toJson(writer, value_.appealKinds)
    writer.name("appealPayType")
    nullableStringAdapter.toJson(writer, value_.appealPayType)
    writer.endObject()
  }
}
