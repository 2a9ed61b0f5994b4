/*
 * Moshi adapter for ReportCarWashResult, which has no fields. fromJson requires a JSON object,
 * skips every name in it and returns a new instance; toJson always writes an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReportCarWashResultJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCarWashResult>() {

    /**
     * With no names listed, selectName returns -1 for every name, so the loop only skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ReportCarWashResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ReportCarWashResult {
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
        // Whatever the object held has been discarded.
        return ReportCarWashResult()
    }

    override fun toJson(writer: JsonWriter, value_: ReportCarWashResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
