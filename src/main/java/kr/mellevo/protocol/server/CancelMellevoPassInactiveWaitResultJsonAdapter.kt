/*
 * Converts CancelMellevoPassInactiveWaitResult, which has no fields, to and from JSON. fromJson
 * accepts any object, skips every entry and returns a new instance. toJson always writes an empty
 * object. No Moshi sub-adapters are needed, so the moshi parameter goes unused.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CancelMellevoPassInactiveWaitResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<CancelMellevoPassInactiveWaitResult>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of()

    override fun toString(): String = "GeneratedJsonAdapter(CancelMellevoPassInactiveWaitResult)"

    override fun fromJson(reader: JsonReader): CancelMellevoPassInactiveWaitResult {
        reader.beginObject()
        while (reader.hasNext()) {
            // Because options is empty, every name misses and returns -1. So for input like
            // {"a":[1,2]}, the key and its value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each call returns a new instance, whatever the object contained.
        return CancelMellevoPassInactiveWaitResult(
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelMellevoPassInactiveWaitResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output is always {}.
        writer.endObject()
    }
}
