/*
 * Converts SignInBySnsResult to and from a JSON object with "accessToken" and "memberId" keys.
 * Both keys go through one String adapter obtained from the supplied Moshi. fromJson walks the
 * object once, matches each key by index against the options table and builds the result only
 * after both fields are seen. toJson writes the two keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInBySnsResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignInBySnsResult>() {

    /**
     * fromJson relies on index 0 meaning accessToken and index 1 meaning memberId, so reordering
     * these names would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "memberId")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): SignInBySnsResult {
        var accessToken: String? = null
        var memberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which is a different error
                // from an absent key, reported after the loop.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                -1 -> {
                    // selectName returns -1 for any unlisted key, and both its name and value are
                    // skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"accessToken":"a"} arrives here with memberId still null and throws
        // missingProperty for memberId.
        return SignInBySnsResult(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignInBySnsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.endObject()
    }

    /**
     * The buffer is sized to the exact length of the fixed text it builds.
     */
    override fun toString(): String = buildString(
            capacity = "GeneratedJsonAdapter(SignInBySnsResult)".length
    ) {
        append("GeneratedJsonAdapter(").append("SignInBySnsResult").append(')')
    }
}
