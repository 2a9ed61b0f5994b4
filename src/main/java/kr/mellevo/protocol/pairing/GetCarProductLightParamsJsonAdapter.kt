/*
 * Reads and writes GetCarProductLightParams as a JSON object with no fields. Reading skips every
 * key in the input, and writing always produces {}.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCarProductLightParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCarProductLightParams>() {
    /**
     * With no names in the table, selectName returns -1 for each key, so every entry goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetCarProductLightParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarProductLightParams {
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
        return GetCarProductLightParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetCarProductLightParams?) {
        if (value_ == null) {
            // Null is rejected here, so writing a null value needs a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
