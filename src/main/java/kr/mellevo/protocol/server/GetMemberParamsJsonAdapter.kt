/*
 * Converts GetMemberParams, which has no fields, to and from JSON. Reading consumes a JSON object,
 * discards every key and value, and returns a new instance. Writing emits an empty object, and a
 * null value throws.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMemberParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMemberParams>() {

    /**
     * With no names registered, selectName returns -1 for every key, so each key and its value are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("GetMemberParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetMemberParams {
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
        return GetMemberParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetMemberParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
