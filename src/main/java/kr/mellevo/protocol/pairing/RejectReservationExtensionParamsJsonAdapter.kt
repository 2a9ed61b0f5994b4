/*
 * Reads and writes RejectReservationExtensionParams as a JSON object with one required string key,
 * "reservationChangeId", using Moshi's String adapter. The constructor has no default to fall back
 * on, so fromJson throws rather than build an object without an id.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RejectReservationExtensionParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RejectReservationExtensionParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reservationChangeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationChangeId")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RejectReservationExtensionParams").append(')') }

  public override fun fromJson(reader: JsonReader): RejectReservationExtensionParams {
    var reservationChangeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here, so {"reservationChangeId": null} throws via
          // Util.unexpectedNull. If the key repeats, the last value wins.
          reservationChangeId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("reservationChangeId", "reservationChangeId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as {"foo": 1} has its name and value skipped together, so extra
          // fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null at this point means the key never appeared, as in {}, which throws via
    // Util.missingProperty.
    return RejectReservationExtensionParams(
        reservationChangeId = reservationChangeId ?:
            throw Util.missingProperty("reservationChangeId", "reservationChangeId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RejectReservationExtensionParams?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reservationChangeId")
    stringAdapter.toJson(writer, value.reservationChangeId)
    writer.endObject()
  }
}
