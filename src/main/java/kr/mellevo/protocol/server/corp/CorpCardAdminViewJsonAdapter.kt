/*
 * Treats CorpCardAdminView as an empty JSON object. fromJson requires an object, skips all of its
 * keys and values, and returns a new instance, while toJson writes {} for any non-null value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpCardAdminViewJsonAdapter(moshi: Moshi) : JsonAdapter<CorpCardAdminView>() {
  override fun toString(): String = "GeneratedJsonAdapter(CorpCardAdminView)"

  override fun fromJson(reader: JsonReader): CorpCardAdminView {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return CorpCardAdminView()
  }

  override fun toJson(writer: JsonWriter, value_: CorpCardAdminView?) {
    // A null value throws; nulls can only be written through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
