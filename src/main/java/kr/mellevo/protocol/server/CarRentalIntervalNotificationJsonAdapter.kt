/*
 * Converts CarRentalIntervalNotification to and from JSON, using one String adapter for both
 * members. The id must be present and non-null. The message may be absent, in which case it
 * becomes the empty string.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarRentalIntervalNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalIntervalNotification>() {
  /**
   * Index 0 is id and index 1 is message in the selectName switch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(CarRentalIntervalNotification)"

  override fun fromJson(reader: JsonReader): CarRentalIntervalNotification {
    var id: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit null message still throws; only a missing message falls back to the empty
        // default below.
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarRentalIntervalNotification(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      message = message ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarRentalIntervalNotification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // Both keys are always written, so an empty message is emitted as "" rather than omitted.
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
