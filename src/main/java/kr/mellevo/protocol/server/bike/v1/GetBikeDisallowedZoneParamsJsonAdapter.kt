/*
 * Moshi adapter for the field-free disallowed-zone params. Reading consumes one JSON object and
 * ignores every key in it; writing emits an empty object.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetBikeDisallowedZoneParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeDisallowedZoneParams>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each one goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString() = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetBikeDisallowedZoneParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBikeDisallowedZoneParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and the value must both be skipped so the reader lands on the next
                    // key, e.g. {"a":[1,2]} is consumed whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetBikeDisallowedZoneParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeDisallowedZoneParams?) {
        if (value_ == null) {
            // A null value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
