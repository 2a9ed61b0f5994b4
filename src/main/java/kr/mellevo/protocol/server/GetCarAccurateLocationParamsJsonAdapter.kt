/*
 * Converts GetCarAccurateLocationParams to and from JSON. The type has no properties, so fromJson
 * consumes whatever object it is given and returns a fresh instance, and toJson emits {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetCarAccurateLocationParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarAccurateLocationParams>() {
    /**
     * With an empty table, selectName returns -1 for every key, so each name and its value are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetCarAccurateLocationParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetCarAccurateLocationParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCarAccurateLocationParams()
    }

    /**
     * A null value throws here instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetCarAccurateLocationParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
