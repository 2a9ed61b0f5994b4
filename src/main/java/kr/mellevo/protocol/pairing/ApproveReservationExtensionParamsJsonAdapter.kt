/*
 * Reads and writes ApproveReservationExtensionParams as a JSON object with one string field,
 * reservationChangeId. fromJson walks the object's names through the options table and hands each
 * value to a String adapter taken from the shared Moshi instance. It ignores unknown names and
 * builds the data class only if the field arrived non-null. toJson emits the same single field, so
 * its output reads back through fromJson.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApproveReservationExtensionParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApproveReservationExtensionParams>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("reservationChangeId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reservationChangeId")

    override fun fromJson(reader: JsonReader): ApproveReservationExtensionParams {
        var reservationChangeId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, which can only be 0 here, or -1
            // for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, before the constructor step; if the name
                    // appears twice, the later value overwrites the earlier one.
                    reservationChangeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationChangeId", "reservationChangeId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent name leaves the local null, which becomes a missingProperty error, so {} fails
        // while {"reservationChangeId":"a"} yields an object.
        return ApproveReservationExtensionParams(reservationChangeId = reservationChangeId ?: throw Util.missingProperty("reservationChangeId", "reservationChangeId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApproveReservationExtensionParams?): Unit = writer.run {
        // A top-level null is refused here instead of being written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        beginObject()
        name("reservationChangeId")
        stringAdapter.toJson(writer, value_.reservationChangeId)
        endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApproveReservationExtensionParams").append(')')
    }
}
