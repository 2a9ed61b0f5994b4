/*
 * Treats ZoneAdvice as an empty JSON object. fromJson steps over every name and value until the
 * closing brace, so its content is dropped, and toJson writes {} for any non-null instance and
 * throws on null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneAdviceJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneAdvice>() {
  override fun toString(): String = "GeneratedJsonAdapter(ZoneAdvice)"

  override fun fromJson(reader: JsonReader): ZoneAdvice {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return ZoneAdvice()
  }

  override fun toJson(writer: JsonWriter, value_: ZoneAdvice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
