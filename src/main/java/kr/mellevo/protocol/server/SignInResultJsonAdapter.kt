/*
 * Converts SignInResult to and from a Moshi JSON object keyed accessToken and memberId. fromJson
 * accepts the keys in any order and skips unknown ones. It throws if a key holds null or is
 * missing. toJson writes both keys in that order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SignInResultJsonAdapter(moshi: Moshi) : JsonAdapter<SignInResult>() {

    /**
     * selectName returns a key's index in this list, so index 0 is accessToken and 1 is memberId
     * in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "memberId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString() = "GeneratedJsonAdapter(SignInResult)"

    override fun fromJson(reader: JsonReader): SignInResult {
        var accessToken: String? = null
        var memberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here at once, while an absent key
                // is caught after the loop by missingProperty.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required and have no defaults to fill in, so the constructor is
        // called directly with no mask.
        return SignInResult(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignInResult?) {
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
}
