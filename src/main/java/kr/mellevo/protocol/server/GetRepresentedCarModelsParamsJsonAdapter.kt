/*
 * Maps GetRepresentedCarModelsParams to and from a JSON object with a single "interval" key,
 * handing the value to Moshi's adapter for Interval. fromJson skips any other key, and toJson
 * requires a non-null params object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kr.mellevo.protocol.Interval

internal class GetRepresentedCarModelsParamsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetRepresentedCarModelsParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("interval")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("GetRepresentedCarModelsParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetRepresentedCarModelsParams {
        var interval: Interval? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and leaves interval null, as does an absent
                    // key; a repeated key keeps the last value.
                    interval = nullableIntervalAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return GetRepresentedCarModelsParams(
                interval = interval
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetRepresentedCarModelsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        // A null interval is written as a JSON null, and the writer's serializeNulls setting
        // decides whether the "interval" name is kept or dropped.
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
