/*
 * Accepts any JSON object as a DeliveryDetail by discarding every member, and writes the value
 * back as an empty object {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryDetailJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryDetail>() {
  override fun toString(): String = "GeneratedJsonAdapter(DeliveryDetail)"

  override fun fromJson(reader: JsonReader): DeliveryDetail {
    reader.beginObject()
    while (reader.hasNext()) {
      // With no names to match, each member's name and whole value, however deeply nested, are
      // skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return DeliveryDetail()
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryDetail?) {
    // A null value throws; wrapping this adapter with nullSafe() lets null be handled.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
