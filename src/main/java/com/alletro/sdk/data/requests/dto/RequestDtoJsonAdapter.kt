/*
 * Converts a request object between JSON and RequestDto with Moshi, mapping JSON keys to
 * differently named properties, for example "type" to categoryId, "message" to description and
 * "handyman" to responsiblePerson. The constructor resolves one delegate adapter per value shape
 * from the Moshi instance, and both fromJson and toJson send each key through its matching
 * delegate. fromJson gathers values into locals and builds the object only after the whole JSON
 * object has been read. toJson writes the same keys in the same order, so its output can be read
 * back by fromJson.
 */
package com.alletro.sdk.data.requests.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestDto>() {
  /**
   * The position of each key here is the index that selectName returns and that the when branches
   * in fromJson match on. A new key must therefore be appended at the end with a matching branch;
   * inserting one in the middle would shift every later index onto the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "appealRequisitionType", "appealRequisitionKind", "message", "supplier", "isUrgent",
      "isEmergency", "isPayment", "mcAddress", "mcSector", "number", "status", "placement", "files",
      "additionalFields", "work", "amount", "taxAmount", "paymentType", "handyman",
      "performingStartedAtPlan", "order", "paymentStatus", "createdAt", "pdf", "planned_end_date",
      "performingEndedAt")

  /**
   * Built from the primitive int class and shared by the required id, paymentType and
   * paymentStatus keys; the name argument only labels this lookup. The optional amount and
   * taxAmount use nullableIntAdapter instead.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves every required string key (type, appealRequisitionType,
   * appealRequisitionKind, message, number, status, createdAt), even though it is labelled
   * categoryId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  /**
   * Same String lookup as stringAdapter but typed as nullable, so for supplier, mcAddress,
   * mcSector, placement, work, performingStartedAtPlan, pdf, planned_end_date and
   * performingEndedAt a JSON null or an absent key simply leaves the local null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "supplierId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUrgent")

  /**
   * Types.newParameterizedType builds the List<ClippedFileDto> type, so Moshi resolves a list
   * adapter that decodes each element as ClippedFileDto; files is required, so this adapter is
   * typed non-null.
   */
  private val listOfClippedFileDtoAdapter: JsonAdapter<List<ClippedFileDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClippedFileDto::class.java),
      emptySet(), "clippedFiles")

  /**
   * Same list construction for additional fields, but nullable, since additionalFields may be
   * missing or null.
   */
  private val nullableListOfRequestAdditionalFieldDtoAdapter:
      JsonAdapter<List<RequestAdditionalFieldDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequestAdditionalFieldDto::class.java),
      emptySet(), "additionalFields")

  /**
   * javaObjectType requests the boxed Integer, which admits null, unlike the primitive int behind
   * intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  private val nullableResponsiblePersonDtoAdapter: JsonAdapter<ResponsiblePersonDto?> =
      moshi.adapter(ResponsiblePersonDto::class.java, emptySet(), "responsiblePerson")

  private val nullableRequestOrderDtoAdapter: JsonAdapter<RequestOrderDto?> =
      moshi.adapter(RequestOrderDto::class.java, emptySet(), "order")

  /**
   * The capacity 32 is exactly the result length: 21 characters for the prefix with its
   * parenthesis, 10 for RequestDto and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RequestDto").append(')')
  }

  /**
   * Reads one JSON object in a single pass. Each recognised key is decoded into its local, and
   * unknown keys are discarded. Required values are checked twice: once when a key arrives with
   * null (unexpectedNull) and once after the loop when a key never arrived (missingProperty). If a
   * key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): RequestDto {
      // Every local starts at null to mean "not yet seen"; for required properties, that null is
      // what the final constructor call tests.
      var id: Int? = null
      var categoryId: String? = null
      var typeId: String? = null
      var kindId: String? = null
      var description: String? = null
      var supplierId: String? = null
      var isUrgent: Boolean? = null
      var isEmergency: Boolean? = null
      var isPaid: Boolean? = null
      var mcAddress: String? = null
      var mcSector: String? = null
      var number: String? = null
      var statusId: String? = null
      var placementId: String? = null
      var clippedFiles: List<ClippedFileDto>? = null
      var additionalFields: List<RequestAdditionalFieldDto>? = null
      var workId: String? = null
      var amount: Int? = null
      var taxAmount: Int? = null
      var paymentType: Int? = null
      var responsiblePerson: ResponsiblePersonDto? = null
      var plannedArrivalDateTime: String? = null
      var order: RequestOrderDto? = null
      var paymentStatus: Int? = null
      var createdAt: String? = null
      var pdfUrl: String? = null
      var plannedEndDate: String? = null
      var performingEndedAt: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName matches the next name against options and returns its index, or -1 for a name
        // not in the list.
        when (reader.selectName(options)) {
          // A required key that arrives with an explicit null fails here at once, with the
          // reader's current path, rather than at construction.
          0 -> {
              // "id"
              id = intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("id", "id", reader)
          }
          1 -> {
              // "type"
              categoryId = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("categoryId", "type", reader)
          }
          2 -> {
              // "appealRequisitionType"
              typeId = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("typeId", "appealRequisitionType", reader)
          }
          3 -> {
              // "appealRequisitionKind"
              kindId = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("kindId", "appealRequisitionKind", reader)
          }
          4 -> {
              // "message"
              description = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("description", "message", reader)
          }
          // supplier is optional, so there is no null check; an explicit null leaves supplierId
          // null, the same as an absent key.
          5 -> {
              // "supplier"
              supplierId = nullableStringAdapter.fromJson(reader)
          }
          6 -> {
              // "isUrgent"
              isUrgent = booleanAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("isUrgent", "isUrgent", reader)
          }
          7 -> {
              // "isEmergency"
              isEmergency = booleanAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("isEmergency", "isEmergency", reader)
          }
          8 -> {
              // "isPayment"
              isPaid = booleanAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("isPaid", "isPayment", reader)
          }
          9 -> {
              // "mcAddress"
              mcAddress = nullableStringAdapter.fromJson(reader)
          }
          10 -> {
              // "mcSector"
              mcSector = nullableStringAdapter.fromJson(reader)
          }
          11 -> {
              // "number"
              number = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("number", "number", reader)
          }
          12 -> {
              // "status"
              statusId = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("statusId", "status", reader)
          }
          13 -> {
              // "placement"
              placementId = nullableStringAdapter.fromJson(reader)
          }
          // An empty array is accepted and yields an empty list; only a JSON null or a missing
          // files key fails.
          14 -> {
              // "files"
              clippedFiles = listOfClippedFileDtoAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("clippedFiles", "files", reader)
          }
          15 -> {
              // "additionalFields"
              additionalFields = nullableListOfRequestAdditionalFieldDtoAdapter.fromJson(reader)
          }
          16 -> {
              // "work"
              workId = nullableStringAdapter.fromJson(reader)
          }
          17 -> {
              // "amount"
              amount = nullableIntAdapter.fromJson(reader)
          }
          18 -> {
              // "taxAmount"
              taxAmount = nullableIntAdapter.fromJson(reader)
          }
          19 -> {
              // "paymentType"
              paymentType = intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("paymentType", "paymentType", reader)
          }
          20 -> {
              // "handyman"
              responsiblePerson = nullableResponsiblePersonDtoAdapter.fromJson(reader)
          }
          21 -> {
              // "performingStartedAtPlan"
              plannedArrivalDateTime = nullableStringAdapter.fromJson(reader)
          }
          22 -> {
              // "order"
              order = nullableRequestOrderDtoAdapter.fromJson(reader)
          }
          23 -> {
              // "paymentStatus"
              paymentStatus = intAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("paymentStatus", "paymentStatus", reader)
          }
          24 -> {
              // "createdAt"
              createdAt = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("createdAt", "createdAt", reader)
          }
          25 -> {
              // "pdf"
              pdfUrl = nullableStringAdapter.fromJson(reader)
          }
          // This is the only snake_case key in the object; it fills plannedEndDate.
          26 -> {
              // "planned_end_date"
              plannedEndDate = nullableStringAdapter.fromJson(reader)
          }
          27 -> {
              // "performingEndedAt"
              performingEndedAt = nullableStringAdapter.fromJson(reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping the value as well as the name leaves the reader at the next key, so extra
              // fields, including nested objects, are ignored without error.
              reader.skipValue()
          }
        }
      }
      // The closing brace is consumed before the result is built, so the reader is past this
      // object even if construction then throws.
      reader.endObject()
      // Required values that never arrived throw missingProperty here, naming both the property
      // and its JSON key. For example, an object without "message" fails, reporting description
      // and message, while a missing "work" just leaves workId null.
      return RequestDto(
          id = id ?:
              throw Util.missingProperty("id", "id", reader),
          categoryId = categoryId ?:
              throw Util.missingProperty("categoryId", "type", reader),
          typeId = typeId ?:
              throw Util.missingProperty("typeId", "appealRequisitionType", reader),
          kindId = kindId ?:
              throw Util.missingProperty("kindId", "appealRequisitionKind", reader),
          description = description ?:
              throw Util.missingProperty("description", "message", reader),
          supplierId = supplierId,
          isUrgent = isUrgent ?:
              throw Util.missingProperty("isUrgent", "isUrgent", reader),
          isEmergency = isEmergency ?:
              throw Util.missingProperty("isEmergency", "isEmergency", reader),
          isPaid = isPaid ?:
              throw Util.missingProperty("isPaid", "isPayment", reader),
          mcAddress = mcAddress,
          mcSector = mcSector,
          number = number ?:
              throw Util.missingProperty("number", "number", reader),
          statusId = statusId ?:
              throw Util.missingProperty("statusId", "status", reader),
          placementId = placementId,
          clippedFiles = clippedFiles ?:
              throw Util.missingProperty("clippedFiles", "files", reader),
          additionalFields = additionalFields,
          workId = workId,
          amount = amount,
          taxAmount = taxAmount,
          paymentType = paymentType ?:
              throw Util.missingProperty("paymentType", "paymentType", reader),
          responsiblePerson = responsiblePerson,
          plannedArrivalDateTime = plannedArrivalDateTime,
          order = order,
          paymentStatus = paymentStatus ?:
              throw Util.missingProperty("paymentStatus", "paymentStatus", reader),
          createdAt = createdAt ?:
              throw Util.missingProperty("createdAt", "createdAt", reader),
          pdfUrl = pdfUrl,
          plannedEndDate = plannedEndDate,
          performingEndedAt = performingEndedAt,
      )
  }

  /**
   * Writes every property under the same key that fromJson reads, in the options order, so the
   * output parses back through fromJson.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestDto?) {
      if (value_ == null) {
        // Only a non-null RequestDto is accepted; null support comes from wrapping this adapter
        // with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("type")
      stringAdapter.toJson(writer, value_.categoryId)
      writer.name("appealRequisitionType")
      stringAdapter.toJson(writer, value_.typeId)
      writer.name("appealRequisitionKind")
      stringAdapter.toJson(writer, value_.kindId)
      writer.name("message")
      stringAdapter.toJson(writer, value_.description)
      writer.name("supplier")
      // A null optional property goes through nullValue, which JsonWriter drops together with the
      // pending name unless serializeNulls is enabled, so absent values normally disappear from
      // the output.
      nullableStringAdapter.toJson(writer, value_.supplierId)
      writer.name("isUrgent")
      booleanAdapter.toJson(writer, value_.isUrgent)
      writer.name("isEmergency")
      booleanAdapter.toJson(writer, value_.isEmergency)
      writer.name("isPayment")
      booleanAdapter.toJson(writer, value_.isPaid)
      writer.name("mcAddress")
      nullableStringAdapter.toJson(writer, value_.mcAddress)
      writer.name("mcSector")
      nullableStringAdapter.toJson(writer, value_.mcSector)
      writer.name("number")
      stringAdapter.toJson(writer, value_.number)
      writer.name("status")
      stringAdapter.toJson(writer, value_.statusId)
      writer.name("placement")
      nullableStringAdapter.toJson(writer, value_.placementId)
      writer.name("files")
      // The required list is written as given; an empty list produces an empty JSON array.
      listOfClippedFileDtoAdapter.toJson(writer, value_.clippedFiles)
      writer.name("additionalFields")
      nullableListOfRequestAdditionalFieldDtoAdapter.toJson(writer, value_.additionalFields)
      writer.name("work")
      nullableStringAdapter.toJson(writer, value_.workId)
      writer.name("amount")
      nullableIntAdapter.toJson(writer, value_.amount)
      writer.name("taxAmount")
      nullableIntAdapter.toJson(writer, value_.taxAmount)
      writer.name("paymentType")
      intAdapter.toJson(writer, value_.paymentType)
      writer.name("handyman")
      nullableResponsiblePersonDtoAdapter.toJson(writer, value_.responsiblePerson)
      writer.name("performingStartedAtPlan")
      nullableStringAdapter.toJson(writer, value_.plannedArrivalDateTime)
      writer.name("order")
      nullableRequestOrderDtoAdapter.toJson(writer, value_.order)
      writer.name("paymentStatus")
      intAdapter.toJson(writer, value_.paymentStatus)
      writer.name("createdAt")
      stringAdapter.toJson(writer, value_.createdAt)
      writer.name("pdf")
      nullableStringAdapter.toJson(writer, value_.pdfUrl)
      writer.name("planned_end_date")
      nullableStringAdapter.toJson(writer, value_.plannedEndDate)
      writer.name("performingEndedAt")
      nullableStringAdapter.toJson(writer, value_.performingEndedAt)
      writer.endObject()
  }
}
