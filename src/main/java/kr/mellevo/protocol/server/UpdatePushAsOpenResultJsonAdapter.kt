/*
 * Reads and writes UpdatePushAsOpenResult as a JSON object with no known keys. Reading accepts any
 * object and discards all of its members, and writing always produces an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePushAsOpenResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePushAsOpenResult>() {

    /**
     * Because the options are empty, selectName returns -1 for every key, so each member is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): UpdatePushAsOpenResult {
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
        // No values are taken from the JSON.
        return UpdatePushAsOpenResult()
    }

    override fun toJson(writer: JsonWriter, result: UpdatePushAsOpenResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("UpdatePushAsOpenResult")
        append(')')
    }
}
