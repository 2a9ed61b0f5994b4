/*
 * Reads and writes UpdateJaltaLixFinishResult as a JSON object with no fields. Reading accepts any
 * object and discards every member. Writing always produces {}.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateJaltaLixFinishResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateJaltaLixFinishResult>() {
    /**
     * This table holds no names, so selectName can only return -1 and every key in fromJson takes
     * the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("UpdateJaltaLixFinishResult")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateJaltaLixFinishResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // {"x":1} still yields an empty result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateJaltaLixFinishResult()
    }

    override fun toJson(writer: JsonWriter, value_: UpdateJaltaLixFinishResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
