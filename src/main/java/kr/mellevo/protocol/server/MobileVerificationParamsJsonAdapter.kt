/*
 * Moshi adapter that maps MobileVerificationParams to and from a JSON object with the string
 * members token and authCode. Reading collects each known member into a nullable local, skips
 * unknown keys, and builds the object only after the closing brace, so member order in the input
 * does not matter. Writing emits both members in a fixed order through one shared string adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MobileVerificationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MobileVerificationParams>() {
    /**
     * selectName returns index 0 or 1 from this list, so reordering it requires changing the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("token", "authCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MobileVerificationParams").append(')') }

    override fun fromJson(reader: JsonReader): MobileVerificationParams {
        var _reader: JsonReader = reader
        var customToken: String? = null
        var authCode: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, while a repeated key
                // overwrites the earlier value.
                0 -> customToken = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("token", "token", _reader)
                1 -> authCode = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("authCode",
                        "authCode", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A key absent from the input, such as authCode in {"token":"x"}, is still null here and
        // throws missingProperty.
        return MobileVerificationParams(
                token = customToken ?: throw Util.missingProperty("token", "token", _reader),
                authCode = authCode ?: throw Util.missingProperty("authCode", "authCode", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileVerificationParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("authCode")
        stringAdapter.toJson(writer, value_.authCode)
        writer.endObject()
    }
}
