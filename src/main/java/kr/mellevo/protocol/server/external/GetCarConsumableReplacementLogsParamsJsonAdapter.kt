/*
 * Converts GetCarConsumableReplacementLogsParams to and from a JSON object with a single "carId"
 * string. Because carId has no default, fromJson needs neither a bitmask nor reflection: it reads
 * the keys it knows, skips unknown ones and calls the constructor directly. A missing or null
 * carId raises a Moshi JsonDataException. toJson writes "carId" with the same string adapter.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCarConsumableReplacementLogsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCarConsumableReplacementLogsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carId")

    override fun toString(): String = "GeneratedJsonAdapter(GetCarConsumableReplacementLogsParams)"

    override fun fromJson(reader: JsonReader): GetCarConsumableReplacementLogsParams {
        var carId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here. A repeated "carId" keeps the last value.
                0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "carId" key, carId is still null here and missingProperty throws.
        return GetCarConsumableReplacementLogsParams(
            carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCarConsumableReplacementLogsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.endObject()
    }
}
