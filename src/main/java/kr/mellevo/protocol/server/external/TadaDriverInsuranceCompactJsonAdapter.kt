/*
 * Moshi adapter for TadaDriverInsuranceCompact that accepts any JSON object, discards every key,
 * and writes a non-null value as {}.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TadaDriverInsuranceCompactJsonAdapter(moshi: Moshi) : JsonAdapter<TadaDriverInsuranceCompact>() {
  override fun toString(): String = "GeneratedJsonAdapter(TadaDriverInsuranceCompact)"

  override fun fromJson(reader: JsonReader): TadaDriverInsuranceCompact {
    reader.beginObject()
    // Each pass drops one name and its whole value, so {"x":{"y":1}} is consumed in a single
    // iteration.
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return TadaDriverInsuranceCompact()
  }

  override fun toJson(writer: JsonWriter, value_: TadaDriverInsuranceCompact?) {
    // Null is refused rather than written; callers that need null output wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
