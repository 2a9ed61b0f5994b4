/*
 * Converts GetDeliveryCarForRedispatchResult to and from a JSON object with two string fields
 * through Moshi. fromJson accepts the names in any order, matches each against a prebuilt options
 * table, and builds the result only after the object is closed. toJson always writes reservationId
 * first and then carId. One string adapter serves both fields.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetDeliveryCarForRedispatchResult].
 */
class GetDeliveryCarForRedispatchResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeliveryCarForRedispatchResult>() {
    /**
     * selectName returns an index into this list, so 0 means reservationId and 1 means carId;
     * reordering these names would change what each when branch below assigns.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId", "carId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reservationId")

    /**
     * The capacity of 55 is the exact length of the built text: 21 characters of prefix, 33 of
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetDeliveryCarForRedispatchResult").append(')') }

    override fun fromJson(reader: JsonReader): GetDeliveryCarForRedispatchResult {
        var reservationId: String? = null
        var carId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is only caught
                // after endObject by missingProperty; a repeated key overwrites the earlier value.
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
                        "reservationId", reader)
                1 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId", "carId",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetDeliveryCarForRedispatchResult(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
            carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryCarForRedispatchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.endObject()
    }
}
