/*
 * Reads any JSON object into an empty PaidItem by skipping all of its entries, and writes a
 * PaidItem as an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaidItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaidItem>() {
  override fun toString(): String = "GeneratedJsonAdapter(PaidItem)"

  override fun fromJson(reader: JsonReader): PaidItem {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return PaidItem()
  }

  /**
   * A null value throws instead of producing JSON null. Wrap the adapter with nullSafe() where
   * nulls can occur.
   */
  override fun toJson(writer: JsonWriter, value_: PaidItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
