/*
 * Reads and writes GetUsableParams as a JSON object that carries no properties.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetUsableParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetUsableParams>() {
    /**
     * With no names listed, selectName returns -1 for every key, so fromJson skips each one. Any
     * object, including one with extra fields, yields a new GetUsableParams.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(").append("GetUsableParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUsableParams {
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
        return GetUsableParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetUsableParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every value serializes as an empty object, {}.
        writer.beginObject()
        writer.endObject()
    }
}
