/*
 * Converts GetGuestReservationDetailParams to and from a JSON object that holds one required
 * string under "reservationId". Reading collects that value and skips unknown keys, and it fails
 * if the key is missing or null. Writing always emits the key, so a value survives a trip through
 * toJson and then fromJson.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetGuestReservationDetailParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetGuestReservationDetailParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reservationId")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetGuestReservationDetailParams")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetGuestReservationDetailParams {
        var reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; the name and its whole value are
            // both skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reservationId = stringAdapter.fromJson(reader)
                    if (reservationId == null) {
                        throw Util.unexpectedNull("reservationId", "reservationId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing key leaves reservationId null and raises a missing-property error here; a JSON
        // null value was already rejected inside the loop.
        return GetGuestReservationDetailParams(
            reservationId = reservationId
                    ?: throw Util.missingProperty("reservationId", "reservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetGuestReservationDetailParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }
}
