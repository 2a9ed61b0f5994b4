/*
 * Maps ResizeSpec to and from an empty JSON object. Reading requires an object but discards every
 * member, and writing always emits {}.
 */
package kr.mellevo.protocol.mobile.webbridge.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResizeSpecJsonAdapter(moshi: Moshi) : JsonAdapter<ResizeSpec>() {
  override fun toString(): String = "GeneratedJsonAdapter(ResizeSpec)"

  override fun fromJson(reader: JsonReader): ResizeSpec {
    // A non-object token, including JSON null, makes beginObject throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // Every key is discarded together with its value, nested content included.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return ResizeSpec()
  }

  override fun toJson(writer: JsonWriter, value_: ResizeSpec?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
