/*
 * Reads and writes UpdatePasswordResult as a JSON object with no fields. On input, any object is
 * accepted whatever keys it holds, and each call returns a new empty result. On output, the
 * adapter always writes {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePasswordResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePasswordResult>() {

    /**
     * No names are registered, so selectName returns -1 for every key and the loop below skips
     * each name and its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): UpdatePasswordResult {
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

        return UpdatePasswordResult()
    }

    override fun toJson(writer: JsonWriter, result: UpdatePasswordResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("UpdatePasswordResult").append(')')
        }
    }
}
