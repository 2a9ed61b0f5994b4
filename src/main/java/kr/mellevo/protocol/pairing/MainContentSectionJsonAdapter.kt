/*
 * Treats MainContentSection as an empty JSON object: reading requires an object, drops each member
 * and returns a new instance, and writing a non-null value produces {}.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MainContentSectionJsonAdapter(moshi: Moshi) : JsonAdapter<MainContentSection>() {
  override fun toString(): String = "GeneratedJsonAdapter(MainContentSection)"

  override fun fromJson(reader: JsonReader): MainContentSection {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return MainContentSection()
  }

  override fun toJson(writer: JsonWriter, value_: MainContentSection?) {
    if (value_ == null) {
      // A null value throws here; wrapping the adapter with nullSafe() makes it write JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
