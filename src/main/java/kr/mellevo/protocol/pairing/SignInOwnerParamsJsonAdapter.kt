/*
 * Reads and writes SignInOwnerParams as a JSON object with the single key "accessToken",
 * delegating the string itself to Moshi's String adapter. The class has no default values, so
 * fromJson calls the constructor directly, with no mask or reflection.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SignInOwnerParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignInOwnerParams>() {

    private val options = JsonReader.Options.of("accessToken")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "accessToken")

    /**
     * The capacity of 39 is the exact length of the built text: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SignInOwnerParams").append(')')
    }

    override fun fromJson(reader: JsonReader): SignInOwnerParams {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull; a repeated key keeps the last
                // value.
                0 -> accessToken = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("accessToken", "accessToken", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves accessToken null, which throws missingProperty only
        // after the whole object has been consumed.
        return SignInOwnerParams(
            accessToken = accessToken ?: throw missingProperty("accessToken", "accessToken",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignInOwnerParams?) {
        // Null input is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }
}
