/*
 * Reads and writes SetResizeSpecResult, which has no fields, as an empty JSON object. Reading
 * accepts any object, skips all of its entries and returns a new instance. Writing emits {} and
 * rejects null.
 */
package kr.mellevo.protocol.mobile.webbridge.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetResizeSpecResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetResizeSpecResult>() {
    /**
     * With no names in the options, selectName returns -1 for every entry, so each entry is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SetResizeSpecResult {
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
        return SetResizeSpecResult()
    }

    override fun toJson(writer: JsonWriter, value: SetResizeSpecResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("SetResizeSpecResult").append(')')
    }
}
