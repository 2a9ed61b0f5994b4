/*
 * Converts PayReservationOrderParams to and from a JSON object holding only reservationId.
 * fromJson matches each name against the options table, skips unknown fields along with their
 * values, and builds the object after the closing brace; toJson writes the same one-field shape.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayReservationOrderParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayReservationOrderParams>() {

    /**
     * selectName returns 0 for reservationId and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")

    override fun fromJson(reader: JsonReader): PayReservationOrderParams {
        // This stays null until the field is read, and a repeated field keeps its last value.
        var reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reservationId",
                        "reservationId",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field fails here with missingProperty, while an explicit JSON null has already
        // failed through unexpectedNull.
        return PayReservationOrderParams(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayReservationOrderParams?) {
        // A null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayReservationOrderParams)"
}
