/*
 * Treats Faq as an empty JSON object: fromJson needs an object, discards its members and returns a
 * new Faq, and toJson writes {} for any non-null value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaqJsonAdapter(moshi: Moshi) : JsonAdapter<Faq>() {
  override fun toString(): String = "GeneratedJsonAdapter(Faq)"

  override fun fromJson(reader: JsonReader): Faq {
    reader.beginObject()
    while (reader.hasNext()) {
      // Both name and value are skipped so that the next loop check sees the following member.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return Faq()
  }

  override fun toJson(writer: JsonWriter, value_: Faq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
