/*
 * Converts GetCarProductDescriptionsParams to and from a JSON object holding one required string,
 * "carId". Reading skips unknown keys and keeps the last carId if it is repeated. It throws when
 * the value is null or the key is absent. Writing throws on a null object rather than emitting
 * JSON null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetCarProductDescriptionsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarProductDescriptionsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "carId")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("GetCarProductDescriptionsParams")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): GetCarProductDescriptionsParams {
        var carId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit {"carId":null} fails here, and the error names the property and
                    // the reader path.
                    carId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("carId", "carId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after the whole object is read, so {} fails as a missing property
        // rather than as a null value.
        return GetCarProductDescriptionsParams(
            carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, params: GetCarProductDescriptionsParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, params.carId)
        writer.endObject()
    }
}
