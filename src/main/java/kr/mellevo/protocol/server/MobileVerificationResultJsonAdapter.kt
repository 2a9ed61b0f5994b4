/*
 * Converts MobileVerificationResult to and from a JSON object with four properties. fromJson
 * collects each known name into a nullable local and skips unknown names. It then builds the
 * object, raising a missing-property error for any property never seen, while an explicit JSON
 * null for a known name fails at once. toJson writes the four names in a fixed order and rejects a
 * null value unless the adapter is wrapped with nullSafe.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * See [MobileVerificationResult].
 */
@Suppress("UNCHECKED_CAST")
class MobileVerificationResultJsonAdapter(moshi: Moshi) : JsonAdapter<MobileVerificationResult>() {
    /**
     * The indexes returned by selectName follow this order, 0 to 3, and must match the branches of
     * the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "authConfirmKey", "phoneNumber", "name", "expiresAt")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "authConfirmKey")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
        emptySet(), "expiresAt")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MobileVerificationResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MobileVerificationResult {
        var authConfirmKey: String? = null
        var phoneNumber: String? = null
        var name: String? = null
        // These locals stay null until their name is read, which is how a property never present
        // is told apart when the object is built.
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, so the last occurrence in the
                // object wins.
                0 -> authConfirmKey = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("authConfirmKey", "authConfirmKey", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                2 -> name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)
                3 -> expiresAt = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                -1 -> {
                    // Unknown names such as {"extra":1} are skipped together with their value
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"authConfirmKey":"k","phoneNumber":"p","name":"n"} arrives here with expiresAt
        // still null and throws missingProperty for expiresAt.
        return MobileVerificationResult(
            authConfirmKey = authConfirmKey ?: throw Util.missingProperty("authConfirmKey",
                       "authConfirmKey", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                       "phoneNumber", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileVerificationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authConfirmKey")
        stringAdapter.toJson(writer, value_.authConfirmKey)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
