/*
 * Reads and writes ReportAuthStateResult, which has no properties, as a JSON object. The options
 * list is empty, so selectName returns -1 for every key, and each name and value is skipped.
 * fromJson only checks that the input is an object and returns a new instance, and toJson always
 * writes {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReportAuthStateResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReportAuthStateResult>() {
    /**
     * With no names listed, no key can match an index, so only the -1 branch in fromJson is ever
     * taken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = "GeneratedJsonAdapter(ReportAuthStateResult)"

    public override fun fromJson(reader: JsonReader): ReportAuthStateResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each call returns a new instance, whatever keys the object held.
        return ReportAuthStateResult()
    }

    /**
     * value_ carries no data, so it is checked only for null.
     */
    public override fun toJson(writer: JsonWriter, value_: ReportAuthStateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
