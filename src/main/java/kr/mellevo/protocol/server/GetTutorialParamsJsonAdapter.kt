/*
 * Reads and writes GetTutorialParams as an empty JSON object. The options table lists no names, so
 * selectName returns -1 for every key, and each key is skipped with its value. Any JSON object
 * therefore yields a fresh empty instance.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetTutorialParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTutorialParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("GetTutorialParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetTutorialParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetTutorialParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetTutorialParams?) {
        // Null is rejected rather than written, so callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
