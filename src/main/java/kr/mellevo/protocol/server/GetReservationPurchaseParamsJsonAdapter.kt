/*
 * Reads and writes GetReservationPurchaseParams as a JSON object holding a single reservationId
 * string, using a String adapter taken from Moshi. The field has no default, so decoding fails
 * when the key is missing or its value is null, while unknown keys are skipped.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("unused", "ClassName")
class GetReservationPurchaseParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetReservationPurchaseParams>() {

  private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(),
    "reservationId"
  )

  /**
   * Capacity 50 is the exact length: a 21-character prefix, a 28-character name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(")
    append("GetReservationPurchaseParams")
    append(')')
  }

  override fun fromJson(reader: JsonReader): GetReservationPurchaseParams {
    var reservationId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws unexpectedNull here, and a repeated key keeps the last value.
        0 -> reservationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "reservationId", "reservationId", reader
        )
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves reservationId null, which throws missingProperty.
    return GetReservationPurchaseParams(
      reservationId = reservationId ?: throw missingProperty(
        "reservationId", "reservationId", reader
      )
    )
  }

  override fun toJson(writer: JsonWriter, value: GetReservationPurchaseParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value.reservationId)
    writer.endObject()
  }
}
