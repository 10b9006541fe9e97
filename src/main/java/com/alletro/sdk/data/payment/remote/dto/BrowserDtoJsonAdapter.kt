/*
 * Converts BrowserDto to and from a JSON object with Moshi, handing each field to a String, Int or
 * Boolean adapter taken from the Moshi instance. fromJson matches names against a fixed options
 * table, rejects explicit nulls and skips unknown keys. It also clears a bit in a mask for each of
 * acceptHeader, platform and language it reads. If all three were read it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic default-argument constructor, found once by
 * reflection and cached, so the class defaults fill the gaps. toJson writes all ten fields in a
 * fixed order and refuses a null value.
 */
package com.alletro.sdk.data.payment.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "UnusedImport",
)
public class BrowserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrowserDto>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on that order. Reordering this list means renumbering those branches.
     * Indexes 5 and 6 map the JSON keys screenW and screenH to screenWidth and screenHeight.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
            "acceptHeader",
            "tzOffset",
            "platform",
            "colorDepth",
            "screenW",
            "screenH",
            "userAgent",
            "language",
            "javaEnabled")

    /**
     * One adapter serves all five String fields; the name argument is just the first property that
     * uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "deviceId")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "tzOffset")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isJavaEnabled")

    /**
     * Filled lazily on the first read that lacks a defaulted field. Volatile so other threads see
     * the cached value; if two threads race, each just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BrowserDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BrowserDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BrowserDto {
        var deviceId: String? = null
        var acceptHeader: String? = null
        var tzOffset: Int? = null
        var platform: String? = null
        var colorDepth: Int? = null
        var screenWidth: Int? = null
        var screenHeight: Int? = null
        var userAgent: String? = null
        var language: String? = null
        var isJavaEnabled: Boolean? = null
        // Starts with every bit set; reading a defaulted property clears the bit at its
        // constructor position (acceptHeader at 1 gives 0x2, platform at 3 gives 0x8, language at
        // 8 gives 0x100). A set bit later tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while a key that is
                    // absent is only caught after the loop by missingProperty.
                    deviceId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                1 -> {
                    acceptHeader = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("acceptHeader", "acceptHeader", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    tzOffset = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tzOffset", "tzOffset", reader)
                }
                3 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    colorDepth = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("colorDepth", "colorDepth", reader)
                }
                5 -> {
                    screenWidth = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("screenWidth", "screenW", reader)
                }
                6 -> {
                    screenHeight = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("screenHeight", "screenH", reader)
                }
                7 -> {
                    userAgent = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userAgent", "userAgent", reader)
                }
                8 -> {
                    language = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("language", "language", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isJavaEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isJavaEnabled", "javaEnabled", reader)
                }
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask0 == 0xfffffef5.toInt()) {
            // Reached only when the mask equals 0xFFFFFEF5, which is -1 with bits 0x2, 0x8 and
            // 0x100 cleared. That means all three defaulted fields were read non-null, so the as
            // String casts rely on this check. Required fields are still checked one by one with
            // missingProperty.
            return BrowserDto(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                acceptHeader = acceptHeader as String,
                tzOffset = tzOffset ?: throw Util.missingProperty("tzOffset", "tzOffset", reader),
                platform = platform as String,
                colorDepth = colorDepth ?: throw Util.missingProperty("colorDepth", "colorDepth",
                        reader),
                screenWidth = screenWidth ?: throw Util.missingProperty("screenWidth", "screenW",
                        reader),
                screenHeight = screenHeight ?: throw Util.missingProperty("screenHeight",
                        "screenH", reader),
                userAgent = userAgent ?: throw Util.missingProperty("userAgent", "userAgent",
                        reader),
                language = language as String,
                isJavaEnabled = isJavaEnabled ?: throw Util.missingProperty("isJavaEnabled",
                        "javaEnabled", reader)
            )
        } else {
            // Looks up the constructor that takes the ten property types, then an Int mask, then a
            // DefaultConstructorMarker; this is the form Kotlin emits for default arguments.
            // Example: if language is missing, the mask ends as 0xFFFFFFF5, bit 0x100 is still
            // set, and this path runs.
            val localConstructor: Constructor<BrowserDto> = this.constructorRef ?:
                    BrowserDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent defaulted fields are passed as null and their mask bits stay set, so the
            // constructor substitutes the defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                acceptHeader,
                tzOffset ?: throw Util.missingProperty("tzOffset", "tzOffset", reader),
                platform,
                colorDepth ?: throw Util.missingProperty("colorDepth", "colorDepth", reader),
                screenWidth ?: throw Util.missingProperty("screenWidth", "screenW", reader),
                screenHeight ?: throw Util.missingProperty("screenHeight", "screenH", reader),
                userAgent ?: throw Util.missingProperty("userAgent", "userAgent", reader),
                language,
                isJavaEnabled ?: throw Util.missingProperty("isJavaEnabled", "javaEnabled",
                        reader),
                mask0,
                null
            )
        }
    }

    /**
     * The null check comes first because this adapter is not null-safe on its own. All fields,
     * defaulted ones included, are written under the same keys that fromJson reads, so the output
     * parses back into an equal object.
     */
    override fun toJson(writer: JsonWriter, value: BrowserDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("acceptHeader")
        stringAdapter.toJson(writer, value.acceptHeader)
        writer.name("tzOffset")
        intAdapter.toJson(writer, value.tzOffset)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("colorDepth")
        intAdapter.toJson(writer, value.colorDepth)
        writer.name("screenW")
        intAdapter.toJson(writer, value.screenWidth)
        writer.name("screenH")
        intAdapter.toJson(writer, value.screenHeight)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value.userAgent)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("javaEnabled")
        booleanAdapter.toJson(writer, value.isJavaEnabled)
        writer.endObject()
    }
}
