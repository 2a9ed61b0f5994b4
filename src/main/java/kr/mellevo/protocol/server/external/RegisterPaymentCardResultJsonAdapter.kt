/*
 * Moshi adapter for the fieldless RegisterPaymentCardResult. fromJson walks a single JSON object,
 * skips every name and value in it, and returns a new instance. toJson writes an empty object and
 * throws on null unless the adapter is wrapped with nullSafe.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RegisterPaymentCardResultJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterPaymentCardResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): RegisterPaymentCardResult {
        reader.beginObject()
        while (reader.hasNext()) {
            // With an empty options list, selectName always returns -1, so every entry in the
            // object takes the skip branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterPaymentCardResult()
    }

    override fun toJson(writer: JsonWriter, value: RegisterPaymentCardResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegisterPaymentCardResult").append(')')
    }
}
