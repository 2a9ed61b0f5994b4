/*
 * Converts the parameterless filter-set request to and from JSON: reading accepts any object and
 * skips all its names, and writing emits {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCarProductFilterSetsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarProductFilterSetsParams>() {
    /**
     * With no names to match, selectName returns -1 for every key, so each one takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetCarProductFilterSetsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarProductFilterSetsParams {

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
        // Built only after endObject, so malformed input after the keys fails before an instance
        // is returned.
        return GetCarProductFilterSetsParams(
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCarProductFilterSetsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
