/*
 * Converts GetCsStateViewParams to and from JSON as an empty object, ignoring every incoming
 * member and writing {} on output.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCsStateViewParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCsStateViewParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return StringBuilder(42).apply { append("GeneratedJsonAdapter(GetCsStateViewParams)") }.toString()
    }

    override fun fromJson(reader: JsonReader): GetCsStateViewParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // The options hold no names, so every member reaches -1 and is skipped, name and value
            // together.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return GetCsStateViewParams()
    }

    override fun toJson(writer: JsonWriter, params: GetCsStateViewParams?) {
        // A null value throws here; the adapter must be wrapped with nullSafe() to write null.
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
