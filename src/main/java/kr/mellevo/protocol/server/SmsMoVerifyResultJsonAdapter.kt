/*
 * Converts SmsMoVerifyResult to and from a JSON object with two required strings. fromJson stores
 * each field in a nullable local while it scans the names, and it skips unknown names. Only after
 * the object is closed does it check that both fields were found. toJson writes phoneNumber and
 * then verifiedToken. One String adapter serves both fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsMoVerifyResultJsonAdapter(moshi: Moshi) : JsonAdapter<SmsMoVerifyResult>() {
    /**
     * The order of the names fixes the indexes: 0 is phoneNumber, 1 is verifiedToken and -1 is
     * anything else, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "verifiedToken")

    /**
     * This one adapter is reused for verifiedToken as well, although the lookup names only
     * phoneNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "phoneNumber"
    )

    /**
     * 39 is the exact length: 21 characters for the prefix, 17 for "SmsMoVerifyResult" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SmsMoVerifyResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SmsMoVerifyResult {
        var phoneNumber: String? = null
        var verifiedToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phoneNumber", reader)
                }
                1 -> {
                    // An explicit null for verifiedToken throws, just as it does for phoneNumber.
                    verifiedToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "verifiedToken", "verifiedToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing keys are checked in order, so if both are absent the error names
        // phoneNumber.
        return SmsMoVerifyResult(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                "phoneNumber", reader),
            verifiedToken = verifiedToken ?: throw Util.missingProperty("verifiedToken",
                "verifiedToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsMoVerifyResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("verifiedToken")
        stringAdapter.toJson(writer, value_.verifiedToken)
        writer.endObject()
    }
}
