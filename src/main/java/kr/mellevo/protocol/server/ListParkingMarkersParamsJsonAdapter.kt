/*
 * Converts ListParkingMarkersParams to and from a JSON object with the keys center and radius,
 * using Moshi. The options table maps each known key to an index that fromJson dispatches on. The
 * two field adapters are fetched once from the Moshi instance and handle the values. toJson writes
 * both keys in order, including a null center.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.Location

class ListParkingMarkersParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListParkingMarkersParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("center", "radius")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter<Location?>(Location::class.java, emptySet(), "center")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "radius")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("ListParkingMarkersParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ListParkingMarkersParams {
        reader.beginObject()
        var center: Location? = null
        // Kept nullable so an unread radius can be told apart from one that was read; the field
        // has no default, so its absence throws after the loop.
        var radius: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> center = nullableLocationAdapter.fromJson(reader)
                1 -> radius = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("radius", "radius", reader)
                -1 -> {
                    // Unknown keys, which select as -1, are consumed along with their values so
                    // the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListParkingMarkersParams(
            center = center,
            radius = radius ?: throw Util.missingProperty("radius", "radius", reader),
        )
    }

    /**
     * A null value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ListParkingMarkersParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center")
        nullableLocationAdapter.toJson(writer, value_.center)

        writer.name("radius")
        doubleAdapter.toJson(writer, value_.radius)
        writer.endObject()
    }
}
