/*
 * Converts GetCarRentalsParams to and from a JSON object with the keys carId and interval, handing
 * each value to an adapter taken from the given Moshi. fromJson gathers both fields into locals
 * while scanning keys and builds the params only after the object closes, so carId must be present
 * and non-null while interval may be absent or null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.Interval

public class GetCarRentalsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarRentalsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carId", "interval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "carId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    override fun toString(): String = "GeneratedJsonAdapter(GetCarRentalsParams)"

    override fun fromJson(reader: JsonReader): GetCarRentalsParams {
        var carId: String? = null
        var interval: Interval? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for carId and 1 for interval, following the options order, and -1
            // for any other key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId",
                        "carId", reader)
                1 -> interval = nullableIntervalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for carId fails in the read above, and an absent carId fails here; for
        // example, {"interval":null} throws the missing-property error.
        return GetCarRentalsParams(
                carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
                interval = interval
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCarRentalsParams?) {
        // Null input is rejected instead of being written as JSON null; callers that need JSON
        // null wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
