/*
 * Reads and writes ApproveReservationChangeParams as a JSON object whose only field,
 * reservationChangeId, is a required string. Parsing loops over the object's keys, skipping
 * unknown ones, and builds the params only after the whole object is consumed.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApproveReservationChangeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ApproveReservationChangeParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reservationChangeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationChangeId")

    override fun fromJson(reader: JsonReader): ApproveReservationChangeParams {
        var arg0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // An explicit JSON null is rejected here rather than stored, since the property is
            // non-null; a repeated key keeps the last value read.
            0 -> arg0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationChangeId", "reservationChangeId", reader)
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // arg0 is still null only when the key never appeared, which is reported as a missing
        // property instead of constructing the object.
        return ApproveReservationChangeParams(arg0 ?: throw Util.missingProperty("reservationChangeId", "reservationChangeId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApproveReservationChangeParams?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationChangeId")
        stringAdapter.toJson(writer, value_.reservationChangeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApproveReservationChangeParams").append(')')
    }
}
