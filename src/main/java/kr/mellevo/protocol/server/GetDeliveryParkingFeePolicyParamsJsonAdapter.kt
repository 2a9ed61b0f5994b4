/*
 * Converts GetDeliveryParkingFeePolicyParams to and from a JSON object with a single isStartPoint
 * key, passing the boolean to an adapter from the Moshi instance. The property has no default, so
 * reading requires the key: a missing key or a JSON null throws, and any other keys are skipped.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDeliveryParkingFeePolicyParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeliveryParkingFeePolicyParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isStartPoint")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isStartPoint")

    override fun fromJson(reader: JsonReader): GetDeliveryParkingFeePolicyParams {
        // Stays null until the isStartPoint key is read, which is how a missing key is detected
        // after the loop.
        var isStartPoint__ : Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the key appears more than once, each later value overwrites the earlier
                    // one.
                    isStartPoint__ = booleanAdapter.fromJson(reader)
                    if (isStartPoint__ == null) throw Util.unexpectedNull("isStartPoint", "isStartPoint", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetDeliveryParkingFeePolicyParams(isStartPoint = isStartPoint__ ?: throw Util.missingProperty("isStartPoint", "isStartPoint", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryParkingFeePolicyParams?) {
        if (value_ == null) {
            // Null values are rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isStartPoint")
        booleanAdapter.toJson(writer, value_.isStartPoint)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetDeliveryParkingFeePolicyParams").append(')')
    }
}
