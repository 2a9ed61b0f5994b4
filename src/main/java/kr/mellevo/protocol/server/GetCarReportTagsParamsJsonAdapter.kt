/*
 * Maps the property-less GetCarReportTagsParams to JSON. Reading accepts any JSON object and
 * ignores its contents. Writing always emits an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCarReportTagsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReportTagsParams>() {
    /**
     * With no names, selectName returns -1 for every key, so each key and its value are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetCarReportTagsParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetCarReportTagsParams {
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
        return GetCarReportTagsParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetCarReportTagsParams?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
