/*
 * Maps CancelReservationParams to and from a JSON object whose only member is the required string
 * "reservationId", using Moshi. fromJson accepts members in any order, skips unknown names with
 * their values, and rejects both a null value and a missing name. toJson writes the one member.
 * The options table and string adapter are created once per adapter and shared across calls.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelReservationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CancelReservationParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "reservationId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reservationId")

    override fun fromJson(reader: JsonReader): CancelReservationParams {
        reader.beginObject()

        var reservationId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "reservationId" in the options table. A JSON null throws here rather
                // than being read as absent, and a repeated name keeps its last value.
                0 ->
                    reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reservationId",
                        "reservationId",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A still-null id after the loop means the name was never seen, which raises
        // missingProperty.
        return CancelReservationParams(
            reservationId = reservationId
                ?: throw Util.missingProperty("reservationId", "reservationId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, params: CancelReservationParams?) {
        // A null argument throws; callers must use nullSafe() to write null.
        if (params == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, params.reservationId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("CancelReservationParams").append(')')
        }
}
