/*
 * Converts between GetReservationExtendableRangeParams and a JSON object holding one required
 * string key, reservationId, using Moshi's streaming reader and writer. fromJson walks the
 * object's names and ignores unknown keys, then builds the params after the object closes. toJson
 * writes the same single key back.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetReservationExtendableRangeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetReservationExtendableRangeParams>() {

    private val options = JsonReader.Options.of("reservationId")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "reservationId"
    )

    override fun fromJson(reader: JsonReader): GetReservationExtendableRangeParams {
        var reservationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here as an unexpected null, and a repeated
                // reservationId key overwrites the earlier value.
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reservationId", "reservationId", reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and fails as a missing property, so an
        // empty object {} is rejected.
        return GetReservationExtendableRangeParams(
            reservationId = reservationId ?: throw Util.missingProperty(
                "reservationId",
                "reservationId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: GetReservationExtendableRangeParams?) {
        // Null is refused outright; callers that may hold null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value.reservationId)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("GetReservationExtendableRangeParams")
        append(')')
    }
}
