/*
 * Moshi adapter that accepts any JSON object for CarCompact by discarding every key. It writes any
 * non-null value as an empty object {}.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarCompactJsonAdapter(moshi: Moshi) : JsonAdapter<CarCompact>() {
  override fun toString(): String = "GeneratedJsonAdapter(CarCompact)"

  override fun fromJson(reader: JsonReader): CarCompact {
    reader.beginObject()
    // Each pass drops one name and its whole value, so input like {"a":[1,2]} still yields
    // CarCompact().
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CarCompact()
  }

  override fun toJson(writer: JsonWriter, value_: CarCompact?) {
    // A null value is refused; callers that need null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
