/*
 * Converts SeatLocation to and from a JSON object with the keys carNumber and seatNumber, sharing
 * one Moshi String adapter for both. fromJson accepts the keys in any order and skips unknown
 * ones. It builds the object only after the closing brace, so a missing key is reported at that
 * point.
 */
package kr.mellevo.protobuf.apis.train.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SeatLocationJsonAdapter(moshi: Moshi) : JsonAdapter<SeatLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carNumber", "seatNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carNumber")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SeatLocation").append(')') }

  override fun fromJson(reader: JsonReader): SeatLocation {
    var carNumber: String? = null
    var seatNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once because neither property is nullable; if a key
        // appears twice, its last value wins.
        0 -> {
          carNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carNumber",
              "carNumber", reader)
        }

        1 -> {
          seatNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seatNumber",
              "seatNumber", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeatLocation(
        carNumber = carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
        seatNumber = seatNumber ?: throw Util.missingProperty("seatNumber", "seatNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SeatLocation?) {
    // The object is always written with both keys, so a null value must be handled by wrapping
    // this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carNumber")
    stringAdapter.toJson(writer, value.carNumber)
    writer.name("seatNumber")
    stringAdapter.toJson(writer, value.seatNumber)
    writer.endObject()
  }
}
