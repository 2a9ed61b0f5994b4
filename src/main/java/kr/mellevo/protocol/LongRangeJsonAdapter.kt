/*
 * Reads and writes a LongRange as a JSON object with "start" and "end" number fields, using one
 * Moshi Long adapter for both. fromJson accepts the fields in any order. It rejects an explicit
 * null at once, but a missing field only after the object closes. toJson rejects a null range
 * outright.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LongRangeJsonAdapter(moshi: Moshi) : JsonAdapter<LongRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "start")

    /**
     * Capacity 31 is the exact result length: 21 characters of prefix, 9 of the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("LongRange")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LongRange {
        var start: Long? = null
        var end: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names are matched by their index in options, and -1 means an unknown name whose
            // value is skipped; a repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    start = longAdapter.fromJson(reader)
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader)
                    }
                }
                1 -> {
                    end = longAdapter.fromJson(reader)
                    if (end == null) {
                        throw Util.unexpectedNull("end", "end", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"start":1}, the loop ends with end still null, so this throws a missing-property
        // error for "end".
        return LongRange(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LongRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        longAdapter.toJson(writer, value_.start)
        writer.name("end")
        longAdapter.toJson(writer, value_.end)
        writer.endObject()
    }
}
