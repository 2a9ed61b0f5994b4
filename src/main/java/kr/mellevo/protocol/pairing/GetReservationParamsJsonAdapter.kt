/*
 * Converts GetReservationParams to and from a JSON object whose only known key is the required
 * string reservationId. Reading keeps the last reservationId seen and skips unknown keys with
 * their values. After the object closes, reading builds the params, failing if the key never
 * appeared. Writing emits that one key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetReservationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetReservationParams>() {

    private val options = JsonReader.Options.of("reservationId")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "reservationId"
    )

    override fun fromJson(reader: JsonReader): GetReservationParams {
        var reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails immediately as an unexpected null rather than being
                // stored.
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reservationId", "reservationId", reader
                )
                -1 -> {
                    // An unmatched name is still unread after selectName, so skipName must come
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetReservationParams(
            reservationId = reservationId ?: throw Util.missingProperty(
                "reservationId",
                "reservationId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: GetReservationParams?) {
        // Null values are refused; callers that may pass null wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value.reservationId)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("GetReservationParams")
        append(')')
    }
}
