/*
 * Serializes the field-less GetCreditStackParams. Reading skips every key of the JSON object and
 * returns a new instance, and writing emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * GetCreditStackParams()
 * ```
 */
class GetCreditStackParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCreditStackParams>() {

    /**
     * With no names listed, selectName always returns -1, so every key goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetCreditStackParams {
        // Input that is not a JSON object fails here instead of producing an instance.
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return GetCreditStackParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetCreditStackParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(32 + 10) {
        append("GeneratedJsonAdapter(")
        append("GetCreditStackParams")
        append(")")
    }
}
