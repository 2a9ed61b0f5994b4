/*
 * Reads any JSON object into an empty Notice by skipping every key and value, and writes a Notice
 * as {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoticeJsonAdapter(moshi: Moshi) : JsonAdapter<Notice>() {
  override fun toString(): String = "GeneratedJsonAdapter(Notice)"

  override fun fromJson(reader: JsonReader): Notice {
    reader.beginObject()
    // No options list is kept, so every name, known or not, is skipped. The object must still be
    // well-formed for endObject to succeed.
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return Notice()
  }

  override fun toJson(writer: JsonWriter, value_: Notice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
