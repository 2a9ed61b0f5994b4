/*
 * Converts GetEntireCarClassesParams to and from an empty JSON object. fromJson discards every
 * name and value inside the object and returns a fresh instance. toJson throws on null and writes
 * {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetEntireCarClassesParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEntireCarClassesParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(GetEntireCarClassesParams)"

    override fun fromJson(reader: JsonReader): GetEntireCarClassesParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // With an empty options list, every name maps to -1, so unknown keys are skipped
            // instead of failing the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetEntireCarClassesParams()
    }

    override fun toJson(writer: JsonWriter, value: GetEntireCarClassesParams?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.endObject()
    }
}
