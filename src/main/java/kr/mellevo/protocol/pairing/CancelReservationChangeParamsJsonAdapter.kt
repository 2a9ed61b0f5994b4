/*
 * Maps CancelReservationChangeParams to and from a JSON object whose only member is the required
 * string "reservationChangeId", using Moshi. fromJson reads members in any order, skips names it
 * does not know, and throws if the value is JSON null or the name never appears. toJson writes
 * that one member back. The options table and string adapter are built once in the constructor and
 * reused on every call.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelReservationChangeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CancelReservationChangeParams>() {

    /**
     * selectName matches names against this table: it returns 0 for "reservationChangeId" and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reservationChangeId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "reservationChangeId",
    )

    override fun fromJson(reader: JsonReader): CancelReservationChangeParams {
        reader.beginObject()

        var reservationChangeId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, so null is never treated as if the member were
                // absent; if the name repeats, the last value overwrites earlier ones.
                0 ->
                    reservationChangeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reservationChangeId",
                        "reservationChangeId",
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
        // Reaching this with the variable still null means the name never appeared, which raises
        // missingProperty rather than building an object.
        return CancelReservationChangeParams(
            reservationChangeId = reservationChangeId
                ?: throw Util.missingProperty(
                    "reservationChangeId",
                    "reservationChangeId",
                    reader,
                ),
        )
    }

    /**
     * A null value is refused, so a caller that needs to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, params: CancelReservationChangeParams?) {
        if (params == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("reservationChangeId")
        stringAdapter.toJson(writer, params.reservationChangeId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("CancelReservationChangeParams").append(')')
        }
}
