/*
 * Converts the field-less card-state params to and from JSON with Moshi. fromJson walks one
 * object, discards every key because the options table is empty, and then returns a new instance.
 * toJson always emits an empty object and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMellevoCardStateParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMellevoCardStateParams>() {
    /**
     * With no names listed, selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(capacity = 45) {
            append("GeneratedJsonAdapter(").append("GetMellevoCardStateParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetMellevoCardStateParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"a":1,"b":[2]} has both entries skipped, including the nested array,
            // and yields an empty params object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMellevoCardStateParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetMellevoCardStateParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
