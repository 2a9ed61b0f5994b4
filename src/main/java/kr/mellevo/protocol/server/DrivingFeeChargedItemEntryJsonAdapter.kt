/*
 * Converts DrivingFeeChargedItemEntry to and from a JSON object with Moshi. fromJson walks the
 * object's names, matches them against the options table and parses each value with one shared Int
 * adapter. It builds the entry only after endObject. toJson writes the three fields in a fixed
 * order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [DrivingFeeChargedItemEntry]의 [JsonAdapter].
 */
public class DrivingFeeChargedItemEntryJsonAdapter(moshi: Moshi) : JsonAdapter<DrivingFeeChargedItemEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "drivingFeePerKm",
      "totalPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "distance")

  override fun toString(): String = "GeneratedJsonAdapter(DrivingFeeChargedItemEntry)"

  override fun fromJson(reader: JsonReader): DrivingFeeChargedItemEntry {
    reader.beginObject()
    var distance: Int? = null
    var drivingFeePerKm: Int? = null
    var totalPrice: Int? = null
    while (reader.hasNext()) {
      // selectName returns the matched name's index in options (0 to 2) or -1. A repeated key
      // overwrites the earlier value, and an explicit JSON null throws through
      // Util.unexpectedNull.
      when (reader.selectName(options)) {
        0 -> distance = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("distance", "distance", reader)
        1 -> drivingFeePerKm = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("drivingFeePerKm", "drivingFeePerKm", reader)
        2 -> totalPrice = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, so a missing field throws through
    // Util.missingProperty instead of defaulting to 0.
    return DrivingFeeChargedItemEntry(
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        drivingFeePerKm = drivingFeePerKm ?: throw Util.missingProperty("drivingFeePerKm",
            "drivingFeePerKm", reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DrivingFeeChargedItemEntry?) {
    // Only non-null values can be written here, and nullable use needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    intAdapter.toJson(writer, value_.distance)
    writer.name("drivingFeePerKm")
    intAdapter.toJson(writer, value_.drivingFeePerKm)
    writer.name("totalPrice")
    intAdapter.toJson(writer, value_.totalPrice)
    writer.endObject()
  }
}
