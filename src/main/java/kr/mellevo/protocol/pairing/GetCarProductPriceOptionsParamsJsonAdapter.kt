/*
 * Moshi adapter for the empty params type. Reading accepts an object with any members, skips each
 * one and returns a new instance. Writing emits an empty object and throws on null unless the
 * adapter is wrapped with nullSafe.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCarProductPriceOptionsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarProductPriceOptionsParams>() {
    /**
     * No names are registered here, so selectName returns -1 for every member and the skip branch
     * handles all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter").append("(").append("GetCarProductPriceOptionsParams").append(")") }

    override fun fromJson(reader: JsonReader): GetCarProductPriceOptionsParams {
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
        // Requires the input to be a JSON object; the begin and end calls fail on any other value.
        reader.endObject()
        return GetCarProductPriceOptionsParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetCarProductPriceOptionsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
