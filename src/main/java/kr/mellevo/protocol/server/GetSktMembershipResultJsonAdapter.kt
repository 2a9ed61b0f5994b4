/*
 * Moshi adapter that maps GetSktMembershipResult to and from a JSON object with one required
 * string key, cardNumber. Reading keeps the key in a nullable local while it skips the other keys.
 * The result is built only if the key appeared with a non-null value. Writing emits the key
 * through the same string adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetSktMembershipResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSktMembershipResult>() {
    /**
     * Index 0 of this table is what selectName returns for cardNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")

    override fun toString(): String = buildString(capacity = 44) {
            append("GeneratedJsonAdapter(").append("GetSktMembershipResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetSktMembershipResult {
        reader.beginObject()
        var cardNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull. A repeated key overwrites the
                // earlier value, so {"cardNumber":"1","cardNumber":"2"} yields "2".
                0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
                    "cardNumber", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSktMembershipResult(
            cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: GetSktMembershipResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.endObject()
    }
}
