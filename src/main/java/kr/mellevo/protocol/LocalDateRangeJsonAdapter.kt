/*
 * Converts LocalDateRange to and from a JSON object with string fields start and end, passing each
 * value to a String adapter taken from Moshi. fromJson walks the object's keys, keeps the last
 * value seen for each known key and skips unknown ones, then requires both fields before building
 * the range; toJson writes start then end.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalDateRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalDateRange>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("start", "end")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "start")
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("LocalDateRange")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LocalDateRange {
        var start: String? = null
        var end: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, 0 for start and 1 for end, or -1 for an
            // unlisted name, so {"end":"b","start":"a","x":1} sets end, then start, then skips x.
            when (reader.selectName(options)) {
                0 -> {
                    start = stringAdapter.fromJson(reader)
                    // A value the string adapter reads as null fails here, apart from an absent
                    // key, which is caught after the loop.
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader)
                    }
                }
                1 -> {
                    end = stringAdapter.fromJson(reader)
                    if (end == null) {
                        throw Util.unexpectedNull("end", "end",
                            reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (start == null) {
            throw Util.missingProperty("start", "start", reader)
        }
        if (end == null) {
            throw Util.missingProperty("end", "end", reader)
        }
        return LocalDateRange(
                start = start,
                end = end)
    }

    override fun toJson(writer: JsonWriter, value: LocalDateRange?) {
        // Null is refused rather than written; callers who need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! " + "Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.endObject()
    }

}
