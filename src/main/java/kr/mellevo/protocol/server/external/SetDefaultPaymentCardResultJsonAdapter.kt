/*
 * Moshi adapter for the empty SetDefaultPaymentCardResult. Reading accepts any JSON object, drops
 * all its members and returns a new instance. Writing emits an empty object and throws on null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetDefaultPaymentCardResultJsonAdapter(moshi: Moshi) : JsonAdapter<SetDefaultPaymentCardResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SetDefaultPaymentCardResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skip it and then its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetDefaultPaymentCardResult()
    }

    override fun toJson(writer: JsonWriter, value: SetDefaultPaymentCardResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * A capacity of 49 fits the text exactly: 21 characters of prefix, 27 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SetDefaultPaymentCardResult").append(')')
    }
}
