/*
 * Reads and writes GetMarkerImageParams as a JSON object with one required string field,
 * markerImageType, using the String adapter from the supplied Moshi. fromJson skips any other keys
 * and throws if markerImageType is null or missing. toJson rejects a null value and otherwise
 * writes that one field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMarkerImageParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMarkerImageParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("markerImageType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "markerImageType")
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("GetMarkerImageParams").append(')') }

    override fun fromJson(reader: JsonReader): GetMarkerImageParams {
        var markerImageType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, which differs from an absent key, checked
                // after the loop. If the key repeats, the last value is kept.
                0 -> markerImageType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("markerImageType", "markerImageType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value lets {"markerImageType":"a","extra":1}
                    // still parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown instead of building the object.
        return GetMarkerImageParams(
            markerImageType = markerImageType ?: throw Util.missingProperty("markerImageType", "markerImageType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetMarkerImageParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("markerImageType")
        stringAdapter.toJson(writer, value.markerImageType)
        writer.endObject()
    }
}
