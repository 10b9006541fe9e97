/*
 * Converts a user info JSON object to and from UserInfoDto with Moshi's streaming reader and
 * writer. Three adapters, taken from the Moshi instance at construction, handle plain strings,
 * nullable strings and booleans. fromJson matches each key to a fixed name table by index, and
 * toJson writes the same nine keys back in that order. The JSON names phone, fio and personal map
 * to phoneNumber, fullName and isPersonal.
 */
package com.alletro.sdk.data.auth.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoDto>() {
    /**
     * Index order is the contract with the when branches in fromJson: 0 is id and 8 is ad, so
     * inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "fio", "email",
            "remindIndication", "remindPay", "messageRSO", "personal", "ad")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Used only for phone and email, the two keys whose JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "remindIndication")

    /**
     * Each value goes into a nullable local during the scan, and required ones are checked only
     * after the whole object is read. A repeated key overwrites the earlier value, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): UserInfoDto {
        var id: String? = null
        var phoneNumber: String? = null
        var fullName: String? = null
        var email: String? = null
        var remindIndication: Boolean? = null
        var remindPay: Boolean? = null
        var messageRSO: Boolean? = null
        var personal: Boolean? = null
        var ad: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required key fails at once, naming both the property
                    // and the JSON key, as with fullName and fio below.
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }

                // Example: if phone is absent or null, phoneNumber stays null and the object still
                // builds.
                1 ->
                    phoneNumber = nullableStringAdapter.fromJson(reader)

                2 -> {
                    fullName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fullName", "fio", reader)
                }

                3 ->
                    email = nullableStringAdapter.fromJson(reader)

                4 -> {
                    remindIndication = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remindIndication", "remindIndication", reader)
                }
                5 -> {
                    remindPay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remindPay", "remindPay", reader)
                }
                6 -> {
                    messageRSO = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageRSO", "messageRSO", reader)
                }
                7 -> {
                    personal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPersonal", "personal", reader)
                }
                8 -> {
                    ad = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ad", "ad", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // extra fields are ignored instead of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws here; an object lacking ad fails even when
        // every other key is valid.
        return UserInfoDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                phoneNumber = phoneNumber,
                fullName = fullName ?: throw Util.missingProperty("fullName", "fio", reader),
                email = email,
                remindIndication = remindIndication ?: throw Util.missingProperty("remindIndication", "remindIndication", reader),
                remindPay = remindPay ?: throw Util.missingProperty("remindPay", "remindPay", reader),
                messageRSO = messageRSO ?: throw Util.missingProperty("messageRSO", "messageRSO", reader),
                isPersonal = personal ?: throw Util.missingProperty("isPersonal", "personal", reader),
                ad = ad ?: throw Util.missingProperty("ad", "ad", reader)
        )
    }

    /**
     * Writes a non-null DTO as one object with all nine keys in the options order; a null argument
     * is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("fio")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("remindIndication")
        booleanAdapter.toJson(writer, value_.remindIndication)
        writer.name("remindPay")
        booleanAdapter.toJson(writer, value_.remindPay)
        writer.name("messageRSO")
        booleanAdapter.toJson(writer, value_.messageRSO)
        writer.name("personal")
        booleanAdapter.toJson(writer, value_.isPersonal)
        writer.name("ad")
        booleanAdapter.toJson(writer, value_.ad)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the text built below, so the builder never has to grow.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserInfoDto").append(')')
    }
}
