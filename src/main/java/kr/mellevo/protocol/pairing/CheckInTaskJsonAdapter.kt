/*
 * Converts CheckInTask to and from JSON as an empty object: fromJson requires an object, reads and
 * drops every member, and returns a new CheckInTask, while toJson writes {} for any non-null
 * value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckInTaskJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInTask>() {
  override fun toString(): String = "GeneratedJsonAdapter(CheckInTask)"

  override fun fromJson(reader: JsonReader): CheckInTask {
    reader.beginObject()
    // Any number of members, including none, gives the same result.
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CheckInTask()
  }

  override fun toJson(writer: JsonWriter, value_: CheckInTask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
