/*
 * Converts ShouldRegisterPaymentCardResult to and from a JSON object with a single boolean key,
 * and passes the boolean itself to an adapter obtained from the Moshi instance. Reading requires
 * the key to be present and non-null, while writing always emits it.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShouldRegisterPaymentCardResultJsonAdapter(moshi: Moshi) : JsonAdapter<ShouldRegisterPaymentCardResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "shouldRegisterPaymentCard"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.java, emptySet(), "shouldRegisterPaymentCard")

    /**
     * The capacity of 53 is the exact length of the result: a 21-character prefix, a 31-character
     * class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ShouldRegisterPaymentCardResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ShouldRegisterPaymentCardResult {
        var shouldRegisterPaymentCard: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the one known key and -1 for any other key; if the key
            // repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> {
                    shouldRegisterPaymentCard = booleanAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("shouldRegisterPaymentCard",
                            "shouldRegisterPaymentCard", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, after the whole object has been consumed, instead of falling
        // back to a default.
        return ShouldRegisterPaymentCardResult(
            shouldRegisterPaymentCard = shouldRegisterPaymentCard ?: throw
            Util.missingProperty("shouldRegisterPaymentCard", "shouldRegisterPaymentCard", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShouldRegisterPaymentCardResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldRegisterPaymentCard")
        booleanAdapter.toJson(writer, value.shouldRegisterPaymentCard)
        writer.endObject()
    }
}
