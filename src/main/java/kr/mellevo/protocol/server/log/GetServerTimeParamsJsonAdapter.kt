/*
 * Reads and writes GetServerTimeParams as a JSON object that carries no properties. Every incoming
 * name is skipped, and an empty object is always written.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetServerTimeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetServerTimeParams>() {
    private val options: JsonReader.Options

    init {
        // With an empty table, selectName returns -1 for every name, so fromJson skips every
        // property.
        options = JsonReader.Options.of()
    }

    override fun toString(): String {
        // 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1 for
        // ")".
        return buildString(
            capacity = 41,
            builderAction = {
                append("GeneratedJsonAdapter")
                append('(')
                append("GetServerTimeParams")
                append(')')
            }
        )
    }

    override fun fromJson(reader: JsonReader): GetServerTimeParams {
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
        return GetServerTimeParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetServerTimeParams?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.endObject()
    }
}
