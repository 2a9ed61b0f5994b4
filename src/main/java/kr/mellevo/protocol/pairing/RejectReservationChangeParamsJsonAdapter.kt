/*
 * Reads and writes RejectReservationChangeParams as a JSON object with one key,
 * reservationChangeId, whose value passes through a String adapter from the Moshi instance.
 * Unknown keys are skipped. The result is built only after the whole object is consumed, so a
 * missing id is reported at the end.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RejectReservationChangeParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RejectReservationChangeParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reservationChangeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationChangeId")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RejectReservationChangeParams").append(')')
      }

  override fun fromJson(reader: JsonReader): RejectReservationChangeParams {
    var reservationChangeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the id fails here immediately, with a different error from the
        // missingProperty one thrown below when the key never appears.
        0 -> reservationChangeId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reservationChangeId", "reservationChangeId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RejectReservationChangeParams(
        reservationChangeId = reservationChangeId ?: throw
            Util.missingProperty("reservationChangeId", "reservationChangeId", reader)
    )
  }

  /**
   * Writes exactly one object with one string field. A null argument throws instead of producing a
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, params: RejectReservationChangeParams?) {
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationChangeId")
    stringAdapter.toJson(writer, params.reservationChangeId)
    writer.endObject()
  }
}
