/*
 * Converts RecommendedInterval to and from a JSON object with the string keys start and end, both
 * handled by one String adapter from Moshi. Reading accepts the two keys in any order, skips
 * unknown keys, and builds the object only after the closing brace. Explicit nulls and missing
 * keys both raise errors, and writing refuses a null instance.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedIntervalJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedInterval>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

    /**
     * A single adapter serves both fields because they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "start")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RecommendedInterval").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedInterval {
        var start: String? = null
        var end: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> start = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)
                1 -> end = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after the whole object is consumed, and a missing
        // start is reported before end.
        return RecommendedInterval(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedInterval?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        stringAdapter.toJson(writer, value_.start)
        writer.name("end")
        stringAdapter.toJson(writer, value_.end)
        writer.endObject()
    }
}
