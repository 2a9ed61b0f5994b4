/*
 * Converts HandleCarRental.Reward to and from a JSON object with five integer fields through
 * Moshi. fromJson accepts the keys in any order, matching each by its index in options and
 * skipping unknown keys. It rejects a JSON null for any field, and it rejects an object that lacks
 * any of the five fields. toJson always writes all five fields in a fixed order. One shared Int
 * adapter reads and writes every field.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class HandleCarRental_RewardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HandleCarRental.Reward>() {
  /**
   * The index of each name here must match the branch numbers in fromJson, from 0 for totalAmount
   * to 4 for other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "distance",
      "mission", "urgency", "other")

  /**
   * This single Int adapter is reused for all five fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalAmount")

  public override fun toString(): String = "GeneratedJsonAdapter(HandleCarRental.Reward)"

  public override fun fromJson(reader: JsonReader): HandleCarRental.Reward {
    var totalAmount: Int? = null
    var distance: Int? = null
    var mission: Int? = null
    var urgency: Int? = null
    var other: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, or -1 for an unknown key. If a key
      // appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null fails here at once instead of leaving the local variable null.
        0 -> totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "totalAmount", reader)
        1 -> distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        2 -> mission = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mission", "mission",
            reader)
        3 -> urgency = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urgency",
            "urgency", reader)
        4 -> other = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other", "other",
            reader)
        -1 -> {
          // Both the name and its value must be consumed, so that the reader is positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field that was never read fails here. For example, {"totalAmount":5,"distance":1}
    // throws for mission.
    return HandleCarRental.Reward(
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount",
            reader),
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        mission = mission ?: throw Util.missingProperty("mission", "mission", reader),
        urgency = urgency ?: throw Util.missingProperty("urgency", "urgency", reader),
        other = other ?: throw Util.missingProperty("other", "other", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HandleCarRental.Reward?) {
    // Null is refused here; wrapping the adapter with nullSafe() handles null before this method
    // is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalAmount")
    intAdapter.toJson(writer, value_.totalAmount)
    writer.name("distance")
    intAdapter.toJson(writer, value_.distance)
    writer.name("mission")
    intAdapter.toJson(writer, value_.mission)
    writer.name("urgency")
    intAdapter.toJson(writer, value_.urgency)
    writer.name("other")
    intAdapter.toJson(writer, value_.other)
    writer.endObject()
  }
}
