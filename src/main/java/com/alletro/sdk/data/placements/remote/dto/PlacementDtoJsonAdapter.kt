/*
 * Reads and writes PlacementDto as a JSON object with nine keys. fromJson scans keys in any order
 * into nullable locals, skipping unknown ones, and builds the DTO after the object closes. toJson
 * writes all nine keys in a fixed order. A non-null string adapter is shared by id, name and fio,
 * and a nullable one by the three optional strings.
 */
package com.alletro.sdk.data.placements.remote.dto

import com.alletro.sdk.data.dadata.remote.dto.DaDataSuggestionWrapperDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlacementDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlacementDto>() {
  /**
   * selectName returns each name's index here, and the when in fromJson matches on those numbers.
   * Reordering this list means renumbering those branches. "consumer" at index 5 fills consumerId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "fio",
      "managementCompany", "accounts", "consumer", "supplierName", "createdDate", "address")

  /**
   * The last argument names one field, but this same adapter also reads and writes name and fio.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Typed nullable, so a JSON null for managementCompany is stored as null instead of raising an
   * error.
   */
  private val nullableManagementCompanyDtoAdapter: JsonAdapter<ManagementCompanyDto?> =
      moshi.adapter(ManagementCompanyDto::class.java, emptySet(), "managementCompany")

  /**
   * Built from a parameterized List<AccountDto> type, so each element goes through the adapter
   * Moshi supplies for AccountDto.
   */
  private val listOfAccountDtoAdapter: JsonAdapter<List<AccountDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountDto::class.java),
      emptySet(), "accounts")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "consumerId")

  private val daDataSuggestionWrapperDtoAdapter: JsonAdapter<DaDataSuggestionWrapperDto> =
      moshi.adapter(DaDataSuggestionWrapperDto::class.java, emptySet(), "address")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlacementDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PlacementDto {
    var id: String? = null
    var name: String? = null
    var ownerFullName: String? = null
    var managementCompany: ManagementCompanyDto? = null
    var accounts: List<AccountDto>? = null
    var consumerId: String? = null
    var supplierName: String? = null
    var createdDate: String? = null
    var address: DaDataSuggestionWrapperDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> ownerFullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerFullName", "fio", reader)
        // Unlike id or accounts, a null or absent managementCompany is accepted and leaves the
        // field null.
        3 -> managementCompany = nullableManagementCompanyDtoAdapter.fromJson(reader)
        4 -> accounts = listOfAccountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts", reader)
        // consumer, supplierName and createdDate follow the same rule: a null and a missing key
        // both give null.
        5 -> consumerId = nullableStringAdapter.fromJson(reader)
        6 -> supplierName = nullableStringAdapter.fromJson(reader)
        7 -> createdDate = nullableStringAdapter.fromJson(reader)
        // The address must be present and non-null. A JSON null throws here, while a missing key
        // throws below.
        8 -> address = daDataSuggestionWrapperDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order. For example, an object holding only "id" fails on
    // name first, with missingProperty naming name.
    return PlacementDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        ownerFullName = ownerFullName ?: throw Util.missingProperty("ownerFullName", "fio", reader),
        managementCompany = managementCompany,
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
        consumerId = consumerId,
        supplierName = supplierName,
        createdDate = createdDate,
        address = address ?: throw Util.missingProperty("address", "address", reader),
    )
  }

  /**
   * Null values of the nullable fields go through the nullable adapters as JSON nulls. Whether
   * their keys stay in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PlacementDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("fio")
    stringAdapter.toJson(writer, value_.ownerFullName)
    writer.name("managementCompany")
    nullableManagementCompanyDtoAdapter.toJson(writer, value_.managementCompany)
    writer.name("accounts")
    listOfAccountDtoAdapter.toJson(writer, value_.accounts)
    // consumerId is written back under the JSON key "consumer", mirroring the name used in
    // fromJson.
    writer.name("consumer")
    nullableStringAdapter.toJson(writer, value_.consumerId)
    writer.name("supplierName")
    nullableStringAdapter.toJson(writer, value_.supplierName)
    writer.name("createdDate")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("address")
    daDataSuggestionWrapperDtoAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
