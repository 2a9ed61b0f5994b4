/*
 * Handles CheckOutTask as an empty JSON object: reading demands an object, skips each name and
 * value and returns a new CheckOutTask, and writing a non-null value always emits {}.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckOutTaskJsonAdapter(moshi: Moshi) : JsonAdapter<CheckOutTask>() {
  override fun toString(): String = "GeneratedJsonAdapter(CheckOutTask)"

  override fun fromJson(reader: JsonReader): CheckOutTask {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CheckOutTask()
  }

  override fun toJson(writer: JsonWriter, value_: CheckOutTask?) {
    // Null is refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
