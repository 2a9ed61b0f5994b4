/*
 * Reads and writes BikeReservation as a JSON object with Moshi, matching the keys "bike" and
 * "deepLink" by their position in options. fromJson gathers each field in a local variable, skips
 * unknown keys, and builds the object after endObject, using empty text when deepLink is missing.
 * toJson writes both names in a fixed order and leaves null handling to the nested adapter and the
 * writer.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BikeReservationJsonAdapter(moshi: Moshi) : JsonAdapter<BikeReservation>() {
  /**
   * selectName returns 0 for "bike" and 1 for "deepLink", so reordering this list also changes the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bike", "deepLink")

  private val nullableBikeReservationBikeAdapter: JsonAdapter<BikeReservation.Bike?> = moshi.adapter(BikeReservation.Bike::class.java, emptySet(), "bike")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deepLink")

  override fun toString(): String = "GeneratedJsonAdapter(BikeReservation)"

  override fun fromJson(reader: JsonReader): BikeReservation {
    var bike: BikeReservation.Bike? = null
    var deepLink: String? = null
    var bikeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for bike is accepted and kept as null.
        0 -> { bike = nullableBikeReservationBikeAdapter.fromJson(reader); bikeSet = true }
        // An explicit null deepLink throws, but a missing key falls back to empty text when the
        // object is built.
        1 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
        -1 -> {
          // Index -1 means the key is not in options; the name and its value are both dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"extra":1} gives bike null and deepLink "".
    return BikeReservation(
      bike = bike,
      deepLink = deepLink ?: ""
    )
  }

  /**
   * A null value throws; a caller that needs null output wraps this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BikeReservation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bike")
    nullableBikeReservationBikeAdapter.toJson(writer, value_.bike)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }
}
